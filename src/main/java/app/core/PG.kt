/*
 * PG: receives frame times; onFrame is called with each frame's time in nanoseconds.
 */
package app.core

fun interface PG {
    fun onFrame(frameTimeNanos: Long)
}
