/*
 * VerticalArrangement: a Compose Arrangement.Vertical; it is the wrapped arrangement and equal to
 * it.
 */
package app.core

import androidx.compose.foundation.layout.Arrangement

class VerticalArrangement(@JvmField val arrangement: Arrangement.Vertical) : Arrangement.Vertical by arrangement {
    override fun equals(other: Any?): Boolean = arrangement == (if (other is VerticalArrangement) other.arrangement else other)

    override fun hashCode(): Int = arrangement.hashCode()
}
