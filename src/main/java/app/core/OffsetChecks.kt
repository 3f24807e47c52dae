/*
 * Checks on packed Offset values.
 */
package app.core

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.isUnspecified
import androidx.compose.ui.util.unpackFloat1
import androidx.compose.ui.util.unpackFloat2

object OffsetChecks {
    /**
     * The Offset is rebuilt from both packed floats so that the library's own isUnspecified check
     * decides the result.
     */
    fun isUnspecified(offset: Long): Boolean = Offset(unpackFloat1(offset), unpackFloat2(offset)).isUnspecified
}
