/*
 * Computes the child job from the coroutine context once. While the scope is active, it waits for
 * each frame of the context's frame clock and hands it a new ActiveChildFrameCallback of source
 * and child.
 */
package app.core

import androidx.compose.runtime.withFrameNanos
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.isActive
import kotlinx.coroutines.job

// Hands a new ActiveChildFrameCallback for [source] to the frame clock found in the coroutine
// context, again and again while the scope stays active.
suspend fun CoroutineScope.repeatedEmit(source: FrameTimeListener) {
    val child = coroutineContext.job
    while (isActive) {
        withFrameNanos(ActiveChildFrameCallback(source, child))
    }
}
