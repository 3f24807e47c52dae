/*
 * SuspendWork: a suspending piece of work; run runs it.
 */
package app.core

fun interface SuspendWork {
    suspend fun run()
}
