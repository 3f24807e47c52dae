/*
 * ButtonColorsFactory: Material 3 button colours with the given container colour; bit 2 of defaults
 * leaves the content colour at ButtonDefaults' choice, else contentColor is used.
 */
package app.core

import androidx.compose.material3.ButtonColors
import androidx.compose.material3.ButtonDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.Color

object ButtonColorsFactory {
    @JvmStatic
    fun colors(containerColor: Long, contentColor: Long, composer: Composer, defaults: Int): ButtonColors {
        val read: @Composable () -> ButtonColors = {
            if (defaults and 2 != 0) {
                ButtonDefaults.buttonColors(containerColor = Color(containerColor.toULong()))
            } else {
                ButtonDefaults.buttonColors(containerColor = Color(containerColor.toULong()), contentColor = Color(contentColor.toULong()))
            }
        }
        @Suppress("UNCHECKED_CAST")
        return (read as (Composer, Int) -> ButtonColors)(composer, 0)
    }
}
