/*
 * DefaultProviders: default-value factories for composition locals; STYLE gives Compose's default
 * TextStyle.
 */
package app.core

import androidx.compose.ui.text.TextStyle

class DefaultProviders private constructor() : () -> TextStyle {
    override fun invoke(): TextStyle = TextStyle.Default

    companion object {
        @JvmField
        val STYLE = DefaultProviders()
    }
}
