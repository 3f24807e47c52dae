/*
 * IntOffsets: arithmetic on packed Compose IntOffset values.
 */
package app.core

import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.util.packInts
import androidx.compose.ui.util.unpackInt1
import androidx.compose.ui.util.unpackInt2

object IntOffsets {
    /** The packed sum of two packed IntOffsets. */
    @JvmStatic
    fun plus(a: Long, b: Long): Long {
        val sum = IntOffset(unpackInt1(a), unpackInt2(a)) + IntOffset(unpackInt1(b), unpackInt2(b))
        return packInts(sum.x, sum.y)
    }
}
