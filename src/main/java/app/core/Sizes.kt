/*
 * Sizes: the size modifiers (Compose's SizeKt) for Java callers, with sizes in dp as floats.
 */
package app.core

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

object Sizes {
    /** Fills the whole available size. */
    @JvmField
    val fillMaxSize = UiModifier(Modifier.fillMaxSize())

    /** Fills the given fraction of the available width. */
    @JvmStatic
    fun fillMaxWidth(modifier: Modifier, fraction: Float): UiModifier = UiModifier(modifier.fillMaxWidth(fraction))

    @JvmStatic
    fun height(modifier: Modifier, height: Float): UiModifier = UiModifier(modifier.height(height.dp))

    @JvmStatic
    fun size(modifier: Modifier, size: Float): UiModifier = UiModifier(modifier.size(size.dp))

    /** A modifier of just this width. */
    @JvmStatic
    fun width(width: Float): UiModifier = UiModifier(Modifier.width(width.dp))
}
