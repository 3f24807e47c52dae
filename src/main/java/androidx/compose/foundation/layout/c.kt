/*
 * c: the size modifiers (Compose's SizeKt), under the minified name the decompiled code calls.
 */
package androidx.compose.foundation.layout

import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.core.UiModifier

object c {
    /** Fills the whole available size. */
    @JvmField
    val b = UiModifier(Modifier.fillMaxSize())

    /** Fills the given fraction of the available width. */
    @JvmStatic
    fun b(modifier: Modifier, fraction: Float): UiModifier = UiModifier(modifier.fillMaxWidth(fraction))

    @JvmStatic
    fun c(modifier: Modifier, height: Float): UiModifier = UiModifier(modifier.height(height.dp))

    @JvmStatic
    fun i(modifier: Modifier, size: Float): UiModifier = UiModifier(modifier.size(size.dp))

    /** A modifier of just this width. */
    @JvmStatic
    fun l(width: Float): UiModifier = UiModifier(Modifier.width(width.dp))
}
