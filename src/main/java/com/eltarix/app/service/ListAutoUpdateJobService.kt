/*
 * JobService for the list auto-update job: onStartJob runs runListAutoUpdate on a coroutine,
 * which calls jobFinished itself, and onStopJob cancels that coroutine.
 */
package com.eltarix.app.service

import android.app.job.JobParameters
import android.app.job.JobService
import app.core.runListAutoUpdate
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

class ListAutoUpdateJobService : JobService() {
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Default)
    private var job: Job? = null

    override fun onStartJob(params: JobParameters): Boolean {
        job = scope.launch { runListAutoUpdate(applicationContext, this@ListAutoUpdateJobService, params) }
        return true
    }

    override fun onStopJob(params: JobParameters): Boolean {
        job?.cancel()
        return true
    }
}
