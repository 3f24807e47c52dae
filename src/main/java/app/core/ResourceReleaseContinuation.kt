/*
 * Calls resource.a. Then, in a finally block, it passes state to source.A.g and calls Jp.D on
 * source, in that order.
 */
package app.core

import kotlinx.coroutines.CoroutineScope
import app.core.Jp
import app.core.P8
import app.core.dw
import app.core.ly

// Runs [resource]; the cleanup on [source] runs afterwards even when it fails.
suspend fun CoroutineScope.releaseResource(
    resource: ly,
    source: P8,
    state: dw
) {
    try {
        resource.a()
    } finally {
        source.A.g(state)
        Jp.D(source)
    }
}
