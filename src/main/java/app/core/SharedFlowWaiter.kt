/*
 * Suspends on the slot through the awaiter and never returns normally.
 */
package app.core

internal suspend fun waitForSlot(sharedFlow: SharedFlowImpl, slot: FlowSlot): Nothing {
	SlotAwaiter.await(sharedFlow, slot)
}
