/*
 * FontSpec: a text style of the Material 3 default typography (title, body, label, caption).
 */
package app.core

import androidx.compose.material3.Typography
import androidx.compose.ui.text.TextStyle

class FontSpec(@JvmField val style: TextStyle) {
    companion object {
        private val typography = Typography()

        @JvmField
        val TITLE = FontSpec(typography.titleMedium)

        @JvmField
        val BODY = FontSpec(typography.bodyMedium)

        @JvmField
        val LABEL = FontSpec(typography.labelMedium)

        @JvmField
        val CAPTION = FontSpec(typography.bodySmall)
    }
}
