/*
 * ScopedFlowCollector: a FlowCollector handing each value to a ScopedValueCollector with the
 * collecting scope.
 */
package app.core

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector

class ScopedFlowCollector(
    private val collector: ScopedValueCollector,
    private val scope: CoroutineScope
) : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) = collector.invoke(scope, value)
}
