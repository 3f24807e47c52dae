/*
 * SnapshotBodyFlow: a cold flow running the SnapshotFlowBody for each collector; collect collects
 * it.
 */
package app.core

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.flow

class SnapshotBodyFlow(body: SnapshotFlowBody) {

    private val flow: Flow<Any?> = flow { body.emitTo(this) }

    suspend fun collect(collector: FlowCollector<Any?>) = flow.collect(collector)
}
