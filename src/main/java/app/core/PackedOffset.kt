/*
 * Coordinates of a packed Offset.
 */
package app.core

import androidx.compose.ui.util.unpackFloat1
import androidx.compose.ui.util.unpackFloat2

object PackedOffset {
    /**
     * x is the first packed float and y the second, the same order Offset packs.
     */
    fun x(offset: Long): Float = unpackFloat1(offset)

    fun y(offset: Long): Float = unpackFloat2(offset)
}
