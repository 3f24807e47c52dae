/*
 * Calls resource.run. Then, in a finally block, it clears source's owner if it is still state and
 * unlocks source's mutex, in that order.
 */
package app.core

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job

// Runs [resource]; the cleanup on [source] runs afterwards even when it fails.
suspend fun CoroutineScope.releaseResource(
    resource: SuspendWork,
    source: MutexWithOwner,
    state: Job
) {
    try {
        resource.run()
    } finally {
        source.owner.clear(state)
        source.mutex.unlock()
    }
}
