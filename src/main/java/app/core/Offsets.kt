/*
 * Offsets: checks on packed Compose Offset values.
 */
package app.core

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.isSpecified
import androidx.compose.ui.util.unpackFloat1
import androidx.compose.ui.util.unpackFloat2

object Offsets {
    /** False for the packed Offset.Unspecified. */
    @JvmStatic
    fun isSpecified(offset: Long): Boolean = Offset(unpackFloat1(offset), unpackFloat2(offset)).isSpecified
}
