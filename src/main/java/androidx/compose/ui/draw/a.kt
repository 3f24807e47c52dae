/*
 * a: Modifier.drawWithCache (Compose's DrawModifierKt) under the minified name the decompiled code
 * calls.
 */
package androidx.compose.ui.draw

import androidx.compose.ui.Modifier
import app.core.UiModifier

object a {
    @JvmStatic
    fun b(modifier: Modifier, onBuildDrawCache: (CacheDrawScope) -> DrawResult): UiModifier =
        UiModifier(modifier.drawWithCache(onBuildDrawCache))
}
