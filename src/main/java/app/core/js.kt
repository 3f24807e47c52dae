/*
 * js: a Compose Offset given by its packed Long value.
 */
package app.core

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.util.unpackFloat1
import androidx.compose.ui.util.unpackFloat2

class js(packed: Long) {
    val offset: Offset = Offset(unpackFloat1(packed), unpackFloat2(packed))
}
