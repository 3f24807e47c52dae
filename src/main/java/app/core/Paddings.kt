/*
 * Paddings: Modifier.padding (Compose's PaddingKt) for Java callers, with paddings in dp as floats.
 */
package app.core

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

object Paddings {
    /** Padding by the given insets. */
    @JvmStatic
    fun padding(modifier: Modifier, padding: PaddingValues): UiModifier = UiModifier(modifier.padding(padding))

    /** The same padding on every side. */
    @JvmStatic
    fun padding(modifier: Modifier, all: Float): UiModifier = UiModifier(modifier.padding(all.dp))

    @JvmStatic
    fun padding(modifier: Modifier, horizontal: Float, vertical: Float): UiModifier =
        UiModifier(modifier.padding(horizontal.dp, vertical.dp))

    /** As padding, with bit 1 of defaults giving horizontal and bit 2 vertical their default of 0. */
    @JvmStatic
    fun padding(modifier: Modifier, horizontal: Float, vertical: Float, defaults: Int): UiModifier =
        padding(modifier, if (defaults and 1 != 0) 0f else horizontal, if (defaults and 2 != 0) 0f else vertical)
}
