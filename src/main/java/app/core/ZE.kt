/*
 * ZE: a frame callback handing the frame time to a PG source while the child job is still active.
 */
package app.core

import kotlinx.coroutines.Job

class ZE(private val source: PG, private val child: Job) : (Long) -> Unit {

    override fun invoke(frameTimeNanos: Long) {
        if (child.isActive) source.onFrame(frameTimeNanos)
    }
}
