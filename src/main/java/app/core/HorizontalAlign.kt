/*
 * HorizontalAlign: a Compose Alignment.Horizontal; it is the wrapped alignment and equal to it.
 */
package app.core

import androidx.compose.ui.Alignment

class HorizontalAlign(@JvmField val alignment: Alignment.Horizontal) : Alignment.Horizontal by alignment {
    override fun equals(other: Any?): Boolean = alignment == (if (other is HorizontalAlign) other.alignment else other)

    override fun hashCode(): Int = alignment.hashCode()
}
