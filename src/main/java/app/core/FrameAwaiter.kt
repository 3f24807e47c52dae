/*
 * Implements MonotonicFrameClock's withFrameNanos in two modes chosen by kind. Kind 0 registers a
 * FrameResumeCallback and attaches a FrameAwaitCancellation handler. It uses a FrameCallbackBatcher
 * when that batcher's Choreographer is the same one, and posts directly to the Choreographer
 * otherwise. Kind 1 suspends until its Latch is open, then calls the wrapped clock's
 * withFrameNanos.
 */
package app.core

import android.view.Choreographer
import androidx.compose.runtime.MonotonicFrameClock
import kotlin.coroutines.ContinuationInterceptor
import kotlinx.coroutines.suspendCancellableCoroutine

// Kind 0 posts a frame callback to a Choreographer; kind 1 waits until its
// Latch is open and then delegates to the wrapped clock.
class FrameAwaiter private constructor(
    val kind: Int,
    val source: Any,
    val sink: Any?
) : MonotonicFrameClock {
    constructor(settledGate: MonotonicFrameClock) : this(1, settledGate, Latch())

    constructor(choreographer: Choreographer, scheduler: FrameCallbackBatcher?) :
        this(0, choreographer, scheduler)

    @Suppress("UNCHECKED_CAST")
    override suspend fun <R> withFrameNanos(onFrame: (Long) -> R): R = when (kind) {
        0 -> {
            suspendCancellableCoroutine<Any?> { cont ->
                val choreo = source as Choreographer
                val scheduler = (sink as FrameCallbackBatcher?)
                    ?: (cont.context[ContinuationInterceptor] as? FrameCallbackBatcher)
                val frameCb = FrameResumeCallback(cont, onFrame)
                if (scheduler != null && scheduler.choreographer == choreo) {
                    synchronized(scheduler.lock) {
                        scheduler.toRunOnFrame.add(frameCb)
                        // Only a callback added while scheduledFrameDispatch is false posts
                        // dispatchCallback. Later callbacks just join toRunOnFrame, so one frame
                        // callback serves the whole batch.
                        if (!scheduler.scheduledFrameDispatch) {
                            scheduler.scheduledFrameDispatch = true
                            scheduler.choreographer.postFrameCallback(scheduler.dispatchCallback)
                        }
                    }
                    cont.invokeOnCancellation(FrameAwaitCancellation(scheduler, 5, frameCb))
                } else {
                    choreo.postFrameCallback(frameCb)
                    cont.invokeOnCancellation(
                        FrameAwaitCancellation(this, 6, frameCb)
                    )
                }
            }
        }
        else -> {
            val gate = sink as Latch
            // isOpen is read under gate.lock, the same lock that guards the awaiters list.
            val settled = synchronized(gate.lock) { gate.isOpen }
            if (!settled) {
                suspendCancellableCoroutine<Unit> { cont ->
                    synchronized(gate.lock) { gate.awaiters.add(cont) }
                    cont.invokeOnCancellation(
                        FrameAwaitCancellation(gate, 17, cont)
                    )
                }
            }
            val source = source as MonotonicFrameClock
            source.withFrameNanos(onFrame)
        }
    } as R
}
