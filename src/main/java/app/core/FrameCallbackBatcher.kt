/*
 * FrameCallbackBatcher: runs Choreographer frame callbacks in batches. Callbacks are added to
 * toRunOnFrame under lock; dispatchCallback, posted once to the choreographer while
 * scheduledFrameDispatch is true, takes the whole batch on the next frame and runs it.
 */
package app.core

import android.view.Choreographer

class FrameCallbackBatcher(@JvmField val choreographer: Choreographer) {
    @JvmField
    val lock = Any()

    @JvmField
    val toRunOnFrame: MutableList<Choreographer.FrameCallback> = ArrayList()

    @JvmField
    var scheduledFrameDispatch = false

    @JvmField
    val dispatchCallback = Choreographer.FrameCallback { frameTimeNanos ->
        val batch = synchronized(lock) {
            scheduledFrameDispatch = false
            ArrayList(toRunOnFrame).also { toRunOnFrame.clear() }
        }
        for (callback in batch) {
            callback.doFrame(frameTimeNanos)
        }
    }
}
