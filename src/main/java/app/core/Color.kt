/*
 * Color: a packed color boxed for composition locals, and the Color value-class members the
 * Java code calls on packed longs, each handed to Compose's Color.
 */
package app.core

import androidx.compose.ui.graphics.Color as ComposeColor

class Color(@JvmField val value: Long) {
    companion object {
        /** The packed Color.Unspecified. */
        @JvmField
        val UNSPECIFIED: Long = ComposeColor.Unspecified.value.toLong()

        @JvmStatic
        fun equalsImpl(first: Long, second: Long): Boolean = ComposeColor(first.toULong()) == ComposeColor(second.toULong())

        @JvmStatic
        fun toStringImpl(color: Long): String = ComposeColor(color.toULong()).toString()

        @JvmStatic
        fun getAlpha(color: Long): Float = ComposeColor(color.toULong()).alpha

        /** The color with its alpha replaced. */
        @JvmStatic
        fun copy(alpha: Float, color: Long): Long = ComposeColor(color.toULong()).copy(alpha = alpha).value.toLong()
    }
}
