/*
 * TextWeight: a FontWeight for Texts.text.
 */
package app.core

import androidx.compose.ui.text.font.FontWeight

/**
 * Texts.text passes weight on to Text; a null TextWeight there leaves the weight unset.
 */
class TextWeight(@JvmField val weight: FontWeight) {
    companion object {
        @JvmField
        val BOLD = TextWeight(FontWeight.Bold)

        @JvmField
        val MEDIUM = TextWeight(FontWeight.Medium)
    }
}
