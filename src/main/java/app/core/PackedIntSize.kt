/*
 * Width, height and equality of packed IntSize values.
 */
package app.core

import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.util.unpackInt1
import androidx.compose.ui.util.unpackInt2

object PackedIntSize {
    fun width(size: Long): Int = unpackInt1(size)

    fun height(size: Long): Int = unpackInt2(size)

    fun sameSize(a: Long, b: Long): Boolean = toIntSize(a) == toIntSize(b)

    /** The IntSize a packed value stands for. */
    fun toIntSize(size: Long): IntSize = IntSize(width(size), height(size))
}
