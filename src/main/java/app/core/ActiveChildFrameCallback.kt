/*
 * ActiveChildFrameCallback: a frame callback handing the frame time to a FrameTimeListener while
 * the child job is still active.
 */
package app.core

import kotlinx.coroutines.Job

class ActiveChildFrameCallback(private val source: FrameTimeListener, private val child: Job) : (Long) -> Unit {

    override fun invoke(frameTimeNanos: Long) {
        if (child.isActive) source.onFrame(frameTimeNanos)
    }
}
