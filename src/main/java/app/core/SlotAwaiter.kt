/*
 * SlotAwaiter: subscribes a slot to a shared flow and keeps handing it values; like every shared-flow
 * collection it never returns normally, only by cancellation or a collector failure.
 */
package app.core

object SlotAwaiter {

    suspend fun await(sharedFlow: SharedFlowImpl, slot: FlowSlot): Nothing = sharedFlow.collect(slot)
}
