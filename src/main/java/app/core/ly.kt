/*
 * ly: a suspending piece of work; a runs it.
 */
package app.core

fun interface ly {
    suspend fun a()
}
