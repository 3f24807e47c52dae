/*
 * A block of suspending work that gives a result.
 */
package app.core

fun interface SuspendBlock {
    suspend fun run(): Any?
}
