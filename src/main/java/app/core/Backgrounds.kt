/*
 * Backgrounds: Modifier.background with a colour and shape (Compose's BackgroundKt) for Java
 * callers, the colour as a packed Compose Color value.
 */
package app.core

import androidx.compose.foundation.background
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape

object Backgrounds {
    @JvmStatic
    fun background(modifier: Modifier, color: Long, shape: Shape): UiModifier = UiModifier(modifier.background(Color(color.toULong()), shape))
}
