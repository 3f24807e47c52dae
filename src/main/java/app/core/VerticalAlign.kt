/*
 * VerticalAlign: a Compose Alignment.Vertical; it is the wrapped alignment and equal to it.
 */
package app.core

import androidx.compose.ui.Alignment

class VerticalAlign(@JvmField val alignment: Alignment.Vertical) : Alignment.Vertical by alignment {
    override fun equals(other: Any?): Boolean = alignment == (if (other is VerticalAlign) other.alignment else other)

    override fun hashCode(): Int = alignment.hashCode()
}
