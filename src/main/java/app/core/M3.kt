/*
 * M3: runs Choreographer frame callbacks in batches. Callbacks are added to j under the lock h;
 * n, posted once to the Choreographer f while m is true, takes the whole batch on the next frame
 * and runs it.
 */
package app.core

import android.view.Choreographer

class M3(@JvmField val f: Choreographer) {
    @JvmField
    val h = Any()

    @JvmField
    val j: MutableList<Choreographer.FrameCallback> = ArrayList()

    @JvmField
    var m = false

    @JvmField
    val n = Choreographer.FrameCallback { frameTimeNanos ->
        val batch = synchronized(h) {
            m = false
            ArrayList(j).also { j.clear() }
        }
        for (callback in batch) {
            callback.doFrame(frameTimeNanos)
        }
    }
}
