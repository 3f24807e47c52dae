/*
 * Packed IntSize to a Size.
 */
package app.core

import androidx.compose.ui.geometry.Size
import androidx.compose.ui.unit.toSize

object SizeConversions {
    fun toSize(size: Long): Size = PackedIntSize.toIntSize(size).toSize()
}
