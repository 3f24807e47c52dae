/*
 * Token: a horizontal arrangement constant as Arrangements hands it out (Arrangement.Start); it is
 * the wrapped arrangement and equal to it.
 */
package app.core

import androidx.compose.foundation.layout.Arrangement

class Token(@JvmField val arrangement: Arrangement.Horizontal) : Arrangement.Horizontal by arrangement {
    override fun equals(other: Any?): Boolean = arrangement == (if (other is Token) other.arrangement else other)

    override fun hashCode(): Int = arrangement.hashCode()
}
