/*
 * Schedules a single target Offset, packed from the configured interval, through the scheduler with
 * Defaults.defaultMotion.
 */
package app.core

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.util.unpackFloat1
import androidx.compose.ui.util.unpackFloat2

class ScanDelayer(
    private val scheduler: Scheduler,
    private val intervalMillis: Long
) {
    suspend fun run() {
        scheduler.schedule(Offset(unpackFloat1(intervalMillis), unpackFloat2(intervalMillis)), Defaults.defaultMotion)
    }
}
