/*
 * Layer values passed as raw Ints and Longs: compositing strategy comparison and the default
 * shadow color.
 */
package app.core

import androidx.compose.ui.graphics.DefaultShadowColor

object InlineValues {
    /** True when two raw compositing strategy values are the same strategy. */
    fun intEquals(a: Int, b: Int): Boolean = a == b

    /** The packed default shadow color. */
    fun defaultColor(): Long = DefaultShadowColor.value.toLong()
}
