/*
 * ContentColorKey: composition local of the selection-handle ContentColor; unless provided, it is
 * the handle colour of the current LocalTextSelectionColors.
 */
package app.core

import androidx.compose.foundation.text.selection.LocalTextSelectionColors
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.compositionLocalWithComputedDefaultOf

object ContentColorKey {
    @JvmField
    val KEY: ProvidableCompositionLocal<ContentColor> = compositionLocalWithComputedDefaultOf {
        ContentColor(LocalTextSelectionColors.currentValue.handleColor.value.toLong())
    }
}
