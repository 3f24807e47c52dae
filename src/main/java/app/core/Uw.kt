/*
 * Uw: the read-only StateFlow view of one RC; value reads the state, collectors get each value
 * that a snapshot applies to it.
 */
package app.core

import androidx.compose.runtime.snapshotFlow
import kotlinx.coroutines.ExperimentalForInheritanceCoroutinesApi
import kotlinx.coroutines.awaitCancellation
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.StateFlow

@OptIn(ExperimentalForInheritanceCoroutinesApi::class)
class Uw<T>(private val state: RC<T>) : StateFlow<T> {
    override val value: T
        get() = state.value

    override val replayCache: List<T>
        get() = listOf(value)

    override suspend fun collect(collector: FlowCollector<T>): Nothing {
        snapshotFlow { state.value }.collect(collector)
        awaitCancellation()
    }
}
