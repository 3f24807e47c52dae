/*
 * qC: the body of a snapshot flow: it emits block's value, read in a snapshot, now and after every
 * change to the state it read (Compose snapshotFlow). completion is the continuation slot of the
 * suspend lambda, null when the body is only being built.
 */
package app.core

import androidx.compose.runtime.snapshotFlow
import kotlin.coroutines.Continuation
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

class qC(private val block: () -> Any?, @Suppress("UNUSED_PARAMETER") completion: Continuation<Unit>?) {

    suspend fun emitTo(collector: FlowCollector<Any?>) = collector.emitAll(snapshotFlow(block))
}
