/*
 * SnapshotFlowBody: the body of a snapshot flow: it emits block's value, read in a snapshot, now
 * and after every change to the state it read (Compose snapshotFlow).
 */
package app.core

import androidx.compose.runtime.snapshotFlow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

class SnapshotFlowBody(private val block: () -> Any?) {

    suspend fun emitTo(collector: FlowCollector<Any?>) = collector.emitAll(snapshotFlow(block))
}
