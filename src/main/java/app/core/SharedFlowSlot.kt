/*
 * SharedFlowSlot: one subscriber slot of a SharedFlowBase. allocateLocked claims it for a new
 * subscriber and returns false when it is taken already; freeLocked releases it and returns the
 * continuations to resume. Both run under the flow's monitor.
 */
package app.core

import kotlin.coroutines.Continuation

abstract class SharedFlowSlot {
    abstract fun allocateLocked(flow: SharedFlowBase): Boolean

    abstract fun freeLocked(flow: SharedFlowBase): Array<Continuation<Unit>?>
}
