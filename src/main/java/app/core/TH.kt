/*
 * TH.a: Compose's own Offset to AnimationVector2D converter (Offset.VectorConverter).
 */
package app.core

import androidx.compose.animation.core.VectorConverter
import androidx.compose.ui.geometry.Offset

object TH {
    @JvmField
    val a = eH(Offset.VectorConverter)
}
