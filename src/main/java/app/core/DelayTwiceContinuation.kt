/*
 * Delays ms minus one and then one millisecond before failing awaitingEvent with a
 * PointerEventTimeoutCancellationException of ms.
 */
package app.core

import androidx.compose.ui.input.pointer.PointerEventTimeoutCancellationException
import kotlinx.coroutines.delay

// Waits [ms] milliseconds in two steps, then fails the pending continuation
// of this waiter, if any, with PointerEventTimeoutCancellationException.
suspend fun PointerEventWaiter.delayTwice(ms: Long) {
    // For ms of 1000, delay receives 999 and then 1.
    delay(ms - 1L)
    delay(1L)
    awaitingEvent?.resumeWith(Result.failure(PointerEventTimeoutCancellationException(ms)))
}
