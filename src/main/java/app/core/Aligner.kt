/*
 * Aligner: a Compose Alignment used with packed IntSize values and a LayoutDir.
 */
package app.core

import androidx.compose.ui.Alignment
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.util.packInts
import androidx.compose.ui.util.unpackInt1
import androidx.compose.ui.util.unpackInt2

class Aligner(@JvmField val alignment: Alignment) {
    /** Alignment.align of a packed size in a packed space; gives a packed IntOffset. */
    fun align(size: Long, space: Long, direction: LayoutDir): Long {
        val offset = alignment.align(
            IntSize(unpackInt1(size), unpackInt2(size)),
            IntSize(unpackInt1(space), unpackInt2(space)),
            direction.direction
        )
        return packInts(offset.x, offset.y)
    }
}
