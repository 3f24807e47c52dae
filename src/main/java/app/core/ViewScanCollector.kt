/*
 * Runs a UI change pass on the runner's context. Before that, it seeds OpsViewModel's scaleFactor
 * from a factor flow and keeps it in sync through a child job. The finally block cancels that job
 * and removes the lifecycle observer whether the pass completes, fails or is cancelled.
 */
package app.core

import android.view.View
import androidx.lifecycle.LifecycleObserver as ScanLifecycleObserver
import androidx.lifecycle.LifecycleOwner as LifecycleHost
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlin.coroutines.coroutineContext

class ViewScanCollector(
    private val viewModel: ViewSource,
    private val uiRunner: UiRunner,
    private val lifecycleOwner: LifecycleHost,
    private val lifecycleObserver: ScanLifecycleObserver,
    private val anchorView: View
) {
    suspend fun collect(scope: CoroutineScope) {
        var dimensionJob: Job? = null
        try {
            // A null vm skips the scale sync, but a non-null vm of another type throws here.
            val opsVm = viewModel.vm as OpsViewModel?
            if (opsVm != null) {
                val factorState = PkgScanFx.readRealFactorByLinePattern(anchorView.context.applicationContext)
                opsVm.scaleFactor.update(factorState.value)
                // Ölçek değiştikçe görünüm modelini güncel tut
                dimensionJob = scope.launch {
                    factorState.collect { opsVm.scaleFactor.update(it) }
                }
            }

            val changesBlock: suspend CoroutineScope.() -> Unit = { uiRunner.applyChanges() }
            // The frame clock is taken from the caller's coroutine context before withContext
            // switches to the runner's context.
            val frameClock = frameClockOf(coroutineContext)
            withContext(uiRunner.context) { uiRunner.runWith(frameClock, changesBlock) }
        } finally {
            dimensionJob?.cancel()
            lifecycleOwner.lifecycle.removeObserver(lifecycleObserver)
        }
    }
}
