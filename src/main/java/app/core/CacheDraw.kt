/*
 * CacheDraw: Modifier.drawWithCache (Compose's DrawModifierKt) for Java callers.
 */
package app.core

import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.CacheDrawScope
import androidx.compose.ui.draw.DrawResult
import androidx.compose.ui.draw.drawWithCache

/**
 * Compose reruns the builder, such as CachedDrawModifier, only when the size or a state it read
 * changes; the result comes back wrapped as a UiModifier.
 */
object CacheDraw {
    @JvmStatic
    fun drawWithCache(modifier: Modifier, onBuildDrawCache: (CacheDrawScope) -> DrawResult): UiModifier =
        UiModifier(modifier.drawWithCache(onBuildDrawCache))
}
