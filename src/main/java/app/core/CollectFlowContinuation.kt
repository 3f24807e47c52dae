/*
 * Builds a chain from flowOwner through StateValueReader, SnapshotFlowBody and SnapshotBodyFlow,
 * then hands it a ScopedFlowCollector that wraps collector and this scope.
 */
package app.core

import kotlinx.coroutines.CoroutineScope

suspend fun CoroutineScope.collectFlow(flowOwner: UntypedState, collector: ScopedValueCollector) {
    val upstream = StateValueReader(flowOwner)
    val buffered = SnapshotFlowBody(upstream)
    val sharedUpstream = SnapshotBodyFlow(buffered)
    val consumer = ScopedFlowCollector(collector, this)
    sharedUpstream.collect(consumer)
}
