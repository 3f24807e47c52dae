/*
 * Packed Compose color to ARGB int.
 */
package app.core

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb

object ColorConversions {
    fun toArgb(color: Long): Int = Color(color.toULong()).toArgb()
}
