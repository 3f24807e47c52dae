/*
 * Passes ms minus one and then one to d2.C before failing f with Bv(ms).
 */
package app.core

import app.core.Bv
import app.core.PD
import app.core.d2

// Waits [ms] milliseconds in two steps, then fails the pending continuation
// of this PD, if any, with Bv.
suspend fun PD.delayTwice(ms: Long) {
    // For ms of 1000, d2.C receives 999 and then 1.
    d2.C(ms - 1L)
    d2.C(1L)
    f?.resumeWith(Result.failure(Bv(ms)))
}
