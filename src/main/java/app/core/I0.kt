/*
 * I0: a cold flow running the qC body for each collector; g collects it.
 */
package app.core

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.flow

class I0(body: qC) {

    private val flow: Flow<Any?> = flow { body.emitTo(this) }

    suspend fun g(collector: FlowCollector<Any?>) = flow.collect(collector)
}
