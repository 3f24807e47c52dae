/*
 * ContextFrameClock: the MonotonicFrameClock of a coroutine context; d waits for the next frame and
 * runs the ZE callback with its time.
 */
package app.core

import androidx.compose.runtime.ExperimentalComposeApi
import androidx.compose.runtime.MonotonicFrameClock
import androidx.compose.runtime.monotonicFrameClock
import kotlin.coroutines.CoroutineContext

@OptIn(ExperimentalComposeApi::class)
class ContextFrameClock(context: CoroutineContext) {

    private val clock: MonotonicFrameClock = context.monotonicFrameClock

    suspend fun d(onFrame: ZE) = clock.withFrameNanos(onFrame)
}
