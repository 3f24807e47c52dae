/*
 * CompositionLocals: composition locals provided from boxed packed values; COLOR is Material 3's
 * LocalContentColor.
 */
package app.core

import androidx.compose.material3.LocalContentColor
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.ProvidedValue
import androidx.compose.ui.graphics.Color as ComposeColor

class CompositionLocals private constructor(private val local: ProvidableCompositionLocal<ComposeColor>) {
    fun provides(color: Color): ProvidedValue<ComposeColor> = local provides ComposeColor(color.value.toULong())

    companion object {
        @JvmField
        val COLOR = CompositionLocals(LocalContentColor)
    }
}
