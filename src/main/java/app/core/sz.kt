/*
 * sz: the two conversions of an Offset animation: F turns an Offset into an AnimationVector2D
 * (an unspecified Offset into Defaults.zeroOffset), G turns an AnimationVector2D back into an Offset.
 */
package app.core

import androidx.compose.animation.core.AnimationVector2D
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.isSpecified

class sz private constructor(private val toVector: Boolean) : (Any?) -> Any? {
    override fun invoke(value: Any?): Any? =
        if (toVector) {
            val offset = value as Offset
            if (offset.isSpecified) AnimationVector2D(offset.x, offset.y) else Defaults.zeroOffset.vector
        } else {
            val vector = value as AnimationVector2D
            Offset(vector.v1, vector.v2)
        }

    companion object {
        @JvmField
        val F = sz(true)

        @JvmField
        val G = sz(false)
    }
}
