/*
 * Keeps a growable array of subscriber slots for a shared flow. allocateSlot and freeSlot change
 * the slots, the subscriber count and the round-robin start index under this object's monitor. The
 * optional subscription counter is updated only after the lock is released, and freed
 * continuations are resumed only after it too. getSubscriptionCount creates that counter lazily.
 */
package app.core

import kotlinx.coroutines.channels.BufferOverflow
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

abstract class SharedFlowBase {
	var slots: Array<SharedFlowSlot?>? = null
	var subscriberCount: Int = 0
	var nextSlotIndex: Int = 0
	var subscriptionCountFlow: SubscriptionCounter? = null

	abstract fun newSlotArray(): Array<SharedFlowSlot?>

	abstract fun createSlot(): SharedFlowSlot

	fun allocateSlot(): SharedFlowSlot {
		val result: SubscriptionCounter?
		var slot: SharedFlowSlot
		synchronized(this) {
			var flowState = this.slots
			if (flowState == null) {
				flowState = newSlotArray()
				this.slots = flowState
			} else {
				val len: Int = flowState.size
				// A full array doubles in size, so 4 subscribers in 4 slots grow it to 8.
				if (this.subscriberCount >= len) {
					flowState = flowState.copyOf(len * 2)
					this.slots = flowState
				}
			}
			var index: Int = this.nextSlotIndex
			// Probes the slots round-robin until one can be taken.
			do {
				var found = flowState[index]
				if (found == null) {
					val newSlot = createSlot()
					flowState[index] = newSlot
					found = newSlot
				}
				slot = found
				val nextIndex = index + 1
				if (nextIndex >= flowState.size) {
					index = 0
				} else {
					index = nextIndex
				}
			} while (!slot.allocateLocked(this))
			// The next allocation starts probing just after the slot taken here.
			this.nextSlotIndex = index
			this.subscriberCount++
			result = this.subscriptionCountFlow
		}
		if (result != null) {
			result.addCount(1)
		}
		return slot
	}

	fun freeSlot(slot: SharedFlowSlot) {
		val result: Array<Continuation<Unit>?>
		val subscriptionCount: SubscriptionCounter?
		synchronized(this) {
			this.subscriberCount--
			subscriptionCount = this.subscriptionCountFlow
			if (this.subscriberCount == 0) {
				// With no subscribers left, probing restarts at index 0.
				this.nextSlotIndex = 0
			}
			result = slot.freeLocked(this)
		}
		// Continuations returned by freeLocked are resumed outside the lock.
		for (continuation in result) {
			if (continuation != null) {
				continuation.resume(Unit)
			}
		}
		if (subscriptionCount != null) {
			subscriptionCount.addCount(-1)
		}
	}

	fun getSubscriptionCount(): SubscriptionCounter {
		val subscriptionCount: SubscriptionCounter
		synchronized(this) {
			var counter = this.subscriptionCountFlow
			if (counter == null) {
				counter = SubscriptionCounter(1, Int.MAX_VALUE, BufferOverflow.DROP_OLDEST)
				// The new counter is seeded with the current subscriber count, so existing
				// subscribers are included.
				counter.setCount(this.subscriberCount)
				this.subscriptionCountFlow = counter
			}
			subscriptionCount = counter
		}
		return subscriptionCount
	}
}
