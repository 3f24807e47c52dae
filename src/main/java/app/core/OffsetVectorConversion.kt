/*
 * OffsetVectorConversion: the two conversions of an Offset animation: TO_VECTOR turns an Offset into
 * an AnimationVector2D (an unspecified Offset into Defaults.unspecifiedVector), FROM_VECTOR turns an
 * AnimationVector2D back into an Offset.
 */
package app.core

import androidx.compose.animation.core.AnimationVector2D
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.isSpecified

object OffsetVectorConversion {
    @JvmField
    val TO_VECTOR: (Offset) -> AnimationVector2D = { offset ->
        if (offset.isSpecified) AnimationVector2D(offset.x, offset.y) else Defaults.unspecifiedVector
    }

    @JvmField
    val FROM_VECTOR: (AnimationVector2D) -> Offset = { vector -> Offset(vector.v1, vector.v2) }
}
