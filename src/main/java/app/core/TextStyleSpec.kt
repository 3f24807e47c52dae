/*
 * TextStyleSpec: a Compose TextStyle; DEFAULT is TextStyle.Default.
 */
package app.core

import androidx.compose.ui.text.TextStyle

class TextStyleSpec(@JvmField val style: TextStyle) {
    companion object {
        @JvmField
        val DEFAULT = TextStyleSpec(TextStyle.Default)
    }
}
