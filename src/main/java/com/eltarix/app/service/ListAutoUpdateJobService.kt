/*
 * JobService for the list auto-update job: onStartJob runs runListAutoUpdate on a coroutine,
 * which calls jobFinished itself, and onStopJob cancels that coroutine. schedule sets the periodic
 * job from BlockerState's auto-update settings (enabled, interval hours, Wi-Fi only).
 */
package com.eltarix.app.service

import android.app.job.JobInfo
import android.app.job.JobParameters
import android.app.job.JobScheduler
import android.app.job.JobService
import android.content.ComponentName
import android.content.Context
import app.core.BlockerState
import app.core.runListAutoUpdate
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

/**
 * The system calls onStartJob on the main thread, so the update work is moved to a coroutine on
 * Dispatchers.Default.
 */
class ListAutoUpdateJobService : JobService() {
    /**
     * With a SupervisorJob, a failed or cancelled update coroutine does not cancel the scope
     * itself, so later launches on it still run.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Default)
    private var job: Job? = null

    override fun onStartJob(params: JobParameters): Boolean {
        // Returning true tells JobScheduler the work continues after this method returns. The job
        // stays active until jobFinished is called with these same params.
        job = scope.launch { runListAutoUpdate(applicationContext, this@ListAutoUpdateJobService, params) }
        return true
    }

    override fun onStopJob(params: JobParameters): Boolean {
        job?.cancel()
        // Returning true from onStopJob asks JobScheduler to reschedule the interrupted run under
        // the job's backoff policy.
        return true
    }

    companion object {
        const val JOB_ID = 4201

        /**
         * Safe to call repeatedly: scheduling with the same JOB_ID replaces any pending job with
         * that id. This is why MainActivity calls it on every launch.
         */
        fun schedule(context: Context) {
            val scheduler = context.getSystemService(Context.JOB_SCHEDULER_SERVICE) as JobScheduler
            if (!BlockerState.autoUpdateLists.value) {
                // With auto-update off, any job scheduled earlier is removed and nothing new is
                // set.
                scheduler.cancel(JOB_ID)
                return
            }
            // Wi-Fi only maps to an unmetered-network requirement; otherwise any connection
            // satisfies the job.
            val network = if (BlockerState.autoUpdateWifiOnly.value) JobInfo.NETWORK_TYPE_UNMETERED else JobInfo.NETWORK_TYPE_ANY
            scheduler.schedule(
                JobInfo.Builder(JOB_ID, ComponentName(context, ListAutoUpdateJobService::class.java))
                    .setPeriodic(BlockerState.autoUpdateHours.value * 3_600_000L)
                    .setRequiredNetworkType(network)
                    .build()
            )
        }
    }
}
