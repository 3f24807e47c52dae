/*
 * a: Modifier.background with a colour and shape (Compose's BackgroundKt), under the minified name
 * the decompiled code calls.
 */
package androidx.compose.foundation

import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import app.core.UiModifier

object a {
    @JvmStatic
    fun a(modifier: Modifier, color: Long, shape: Shape): UiModifier = UiModifier(modifier.background(Color(color.toULong()), shape))
}
