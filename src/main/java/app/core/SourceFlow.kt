/*
 * SourceFlow: a kotlinx Flow whose collect takes a nullable collector; a null collector collects the
 * flow only for its side effects (Flow.collect()).
 */
package app.core

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.collect

class SourceFlow(private val flow: Flow<Any?>) {

    suspend fun collect(collector: FlowCollector<Any?>?) {
        if (collector == null) flow.collect() else flow.collect(collector)
    }
}
