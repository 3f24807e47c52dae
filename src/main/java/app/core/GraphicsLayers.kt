/*
 * GraphicsLayers: Modifier.graphicsLayer (Compose's GraphicsLayerModifierKt) for Java callers.
 */
package app.core

import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.graphicsLayer

object GraphicsLayers {
    /**
     * A layer with a shadow of shadowElevation px cast by shape, clipped to it when clip is set.
     * Bits 0x20, 0x800 and 0x1000 of defaults give those three their defaults (0, rectangle, no
     * clip); the unused float and the other bits stand for graphicsLayer's defaulted arguments.
     */
    @JvmStatic
    fun graphicsLayer(modifier: Modifier, unused: Float, shadowElevation: Float, shape: Shape, clip: Boolean, defaults: Int): UiModifier =
        UiModifier(
            modifier.graphicsLayer(
                shadowElevation = if (defaults and 0x20 != 0) 0f else shadowElevation,
                shape = if (defaults and 0x800 != 0) RectangleShape else shape,
                clip = defaults and 0x1000 == 0 && clip
            )
        )
}
