/*
 * RoundedShape: a rounded-corner Shape; it is the wrapped shape and equal to it.
 */
package app.core

import androidx.compose.ui.graphics.Shape

class RoundedShape(@JvmField val shape: Shape) : Shape by shape {
    override fun equals(other: Any?): Boolean = shape == (if (other is RoundedShape) other.shape else other)

    override fun hashCode(): Int = shape.hashCode()
}
