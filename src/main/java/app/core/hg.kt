/*
 * hg: a FlowCollector handing each value to an X3 with the collecting scope. variant is the selector of
 * the merged lambda class; the callers only use the X3 hand-off (variant 5).
 */
package app.core

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector

class hg(
    private val collector: X3,
    @Suppress("UNUSED_PARAMETER") variant: Int,
    private val scope: CoroutineScope
) : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) = collector.invoke(scope, value)
}
