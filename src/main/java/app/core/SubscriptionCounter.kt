/*
 * SubscriptionCounter: the subscriber count of a SharedFlowBase as a shared flow that replays the
 * latest count, kept in a kotlinx.coroutines MutableSharedFlow. setCount publishes a count and
 * addCount adds a delta to the last published one.
 */
package app.core

import kotlinx.coroutines.ExperimentalForInheritanceCoroutinesApi
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow

@OptIn(ExperimentalForInheritanceCoroutinesApi::class)
class SubscriptionCounter private constructor(private val counts: MutableSharedFlow<Int>) :
    SharedFlow<Int> by counts {

    // bufferCapacity counts the replayed values too, as in the shared flow constructor.
    constructor(replay: Int, bufferCapacity: Int, onBufferOverflow: BufferOverflow) :
        this(MutableSharedFlow(replay, bufferCapacity - replay, onBufferOverflow))

    fun setCount(count: Int) {
        counts.tryEmit(count)
    }

    fun addCount(delta: Int) {
        synchronized(this) {
            counts.tryEmit(counts.replayCache.last() + delta)
        }
    }
}
