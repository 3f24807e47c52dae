/*
 * FrameTimeListener: receives frame times; onFrame is called with each frame's time in nanoseconds.
 */
package app.core

fun interface FrameTimeListener {
    fun onFrame(frameTimeNanos: Long)
}
