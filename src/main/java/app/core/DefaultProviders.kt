/*
 * DefaultProviders: default-value factories for composition locals; STYLE gives Compose's default
 * TextStyle, ELEVATION an elevation of 0 dp.
 */
package app.core

import androidx.compose.ui.text.TextStyle

class DefaultProviders private constructor(private val value: Any) : () -> Any {
    override fun invoke(): Any = value

    companion object {
        @JvmField
        val STYLE = DefaultProviders(TextStyle.Default)

        @JvmField
        val ELEVATION = DefaultProviders(Dp(0f))
    }
}
