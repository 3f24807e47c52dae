/*
 * FrameResumeCallback: the frame callback of a FrameAwaiter: on the frame it runs onFrame with the
 * frame time and resumes the waiting continuation with its result, or with what it threw.
 */
package app.core

import android.view.Choreographer
import kotlinx.coroutines.CancellableContinuation

class FrameResumeCallback(
    private val cont: CancellableContinuation<Any?>,
    private val onFrame: (Long) -> Any?
) : Choreographer.FrameCallback {
    override fun doFrame(frameTimeNanos: Long) {
        cont.resumeWith(runCatching { onFrame(frameTimeNanos) })
    }
}
