/*
 * N3: the frame callback of a FrameAwaiter: on the frame it runs onFrame with the frame time and
 * resumes the waiting continuation with its result, or with what it threw.
 */
package app.core

import android.view.Choreographer
import kotlinx.coroutines.CancellableContinuation

class N3(
    private val cont: CancellableContinuation<Any?>,
    private val clock: hq,
    private val onFrame: oh
) : Choreographer.FrameCallback {
    override fun doFrame(frameTimeNanos: Long) {
        cont.resumeWith(runCatching { onFrame(frameTimeNanos) })
    }
}
