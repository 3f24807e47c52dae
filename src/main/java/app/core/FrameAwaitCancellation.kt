/*
 * FrameAwaitCancellation: the cancellation handlers of FrameAwaiter, chosen by kind: 5 takes a
 * frame callback out of a FrameCallbackBatcher batch, 6 removes a frame callback from a
 * FrameAwaiter's Choreographer and 17 takes a waiting continuation off a Latch.
 */
package app.core

import android.view.Choreographer

class FrameAwaitCancellation(
    private val target: Any,
    private val kind: Int,
    private val item: Any
) : (Throwable?) -> Unit {
    override fun invoke(cause: Throwable?) {
        when (kind) {
            5 -> {
                val scheduler = target as FrameCallbackBatcher
                synchronized(scheduler.lock) { scheduler.toRunOnFrame.remove(item) }
            }
            6 -> ((target as FrameAwaiter).source as Choreographer)
                .removeFrameCallback(item as Choreographer.FrameCallback)
            else -> {
                val gate = target as Latch
                synchronized(gate.lock) { gate.awaiters.remove(item) }
            }
        }
    }
}
