/*
 * b: Modifier.padding (Compose's PaddingKt), under the minified name the decompiled code calls.
 */
package androidx.compose.foundation.layout

import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.core.UiModifier

object b {
    /** Padding by the given insets. */
    @JvmStatic
    fun f(modifier: Modifier, padding: PaddingValues): UiModifier = UiModifier(modifier.padding(padding))

    /** The same padding on every side. */
    @JvmStatic
    fun g(modifier: Modifier, all: Float): UiModifier = UiModifier(modifier.padding(all.dp))

    @JvmStatic
    fun h(modifier: Modifier, horizontal: Float, vertical: Float): UiModifier =
        UiModifier(modifier.padding(horizontal.dp, vertical.dp))

    /** As h, with bit 1 of defaults giving horizontal and bit 2 vertical their default of 0. */
    @JvmStatic
    fun i(modifier: Modifier, horizontal: Float, vertical: Float, defaults: Int): UiModifier =
        h(modifier, if (defaults and 1 != 0) 0f else horizontal, if (defaults and 2 != 0) 0f else vertical)
}
