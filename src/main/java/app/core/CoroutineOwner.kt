/*
 * Owns the suspending step that StateMachines.run performs for a node and a cache.
 */
package app.core

interface CoroutineOwner {
    suspend fun step(next: NextNode?, cache: StateCache?): Any?
}
