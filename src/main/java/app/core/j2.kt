/*
 * j2: the cancellation handlers of FrameAwaiter, chosen by kind: 5 takes a frame callback out of an
 * M3 batch, 6 removes a frame callback from a FrameAwaiter's Choreographer and 17 takes a waiting
 * continuation off a Vk gate.
 */
package app.core

import android.view.Choreographer

class j2(private val target: Any, private val kind: Int, private val item: Any) : (Throwable?) -> Unit {
    override fun invoke(cause: Throwable?) {
        when (kind) {
            5 -> {
                val scheduler = target as M3
                synchronized(scheduler.h) { scheduler.j.remove(item) }
            }
            6 -> ((target as FrameAwaiter).source as Choreographer)
                .removeFrameCallback(item as Choreographer.FrameCallback)
            else -> {
                val gate = target as Vk
                synchronized(gate.a) { gate.b.remove(item) }
            }
        }
    }
}
