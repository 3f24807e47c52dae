/*
 * Schedules a single ScanJob, carrying the configured interval, through the scheduler with
 * Defaults.defaultMotion.
 */
package app.core

class ScanDelayer(
    private val scheduler: Scheduler,
    private val intervalMillis: Long
) {
    suspend fun run() {
        scheduler.schedule(ScanJob(intervalMillis), Defaults.defaultMotion)
    }
}
