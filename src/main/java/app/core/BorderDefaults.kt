/*
 * BorderDefaults: what BorderHelper reads from the Material 3 theme: the content color for a
 * background (contentColorFor), the scheme's BorderColors and whether tonal elevation is on.
 */
package app.core

import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.LocalTonalElevationEnabled
import androidx.compose.material3.contentColorFor
import androidx.compose.runtime.Composer
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.compositionLocalWithComputedDefaultOf
import androidx.compose.ui.graphics.takeOrElse
import androidx.compose.ui.graphics.Color as ComposeColor

object BorderDefaults {
    @JvmField
    val localColors: ProvidableCompositionLocal<BorderColors> = compositionLocalWithComputedDefaultOf {
        val scheme = ComposeHelpers.colorScheme.currentValue
        BorderColors(scheme.surface.value.toLong(), scheme.surfaceTint.value.toLong())
    }

    @JvmField
    val localEnabled: ProvidableCompositionLocal<Boolean> = LocalTonalElevationEnabled

    /** The scheme's content color for color, else the current LocalContentColor. */
    @OptIn(InternalComposeApi::class)
    @JvmStatic
    fun defaultColor(color: Long, composer: Composer): Long =
        composer.consume(ComposeHelpers.colorScheme).contentColorFor(ComposeColor(color.toULong()))
            .takeOrElse { composer.consume(LocalContentColor) }.value.toLong()
}
