/*
 * ContextMenuThemeOverlay: a packed color drawn over another (Compose's Color.compositeOver).
 */
package app.core

import androidx.compose.ui.graphics.compositeOver
import androidx.compose.ui.graphics.Color as ComposeColor

object ContextMenuThemeOverlay {
    @JvmStatic
    fun blend(top: Long, bottom: Long): Long = ComposeColor(top.toULong()).compositeOver(ComposeColor(bottom.toULong())).value.toLong()
}
