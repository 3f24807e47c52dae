/*
 * i4: a Compose AnimationVector2D of the two given values.
 */
package app.core

import androidx.compose.animation.core.AnimationVector2D

class i4(v1: Float, v2: Float) {
    @JvmField
    val vector = AnimationVector2D(v1, v2)
}
