/*
 * Builds a chain from flowOwner through mr, qC and I0, then hands it an hg consumer that wraps
 * collector and this scope.
 */
package app.core

import kotlinx.coroutines.CoroutineScope
import app.core.I0
import app.core.OC
import app.core.X3
import app.core.hg
import app.core.mr
import app.core.qC

suspend fun CoroutineScope.collectFlow(flowOwner: OC, collector: X3) {
    val upstream = mr(flowOwner, 1)
    val buffered = qC(upstream, null)
    val sharedUpstream = I0(buffered)
    val consumer = hg(collector, 5, this)
    sharedUpstream.g(consumer)
}
