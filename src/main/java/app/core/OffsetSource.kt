/*
 * Gives an offset on demand as a packed Compose Offset, which may be Offset.Unspecified.
 */
package app.core

fun interface OffsetSource {
    fun current(): Long
}
