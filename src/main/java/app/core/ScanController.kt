/*
 * ScanController: the coroutine scope the device scan runs in. StartScanAction starts one scan of
 * the installed apps in it: the scanning flag is set while it runs, each app scanned is stored as
 * the progress, and the ScanResult is stored when it ends.
 */
package app.core

import android.content.Context
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class ScanController(scope: CoroutineScope) : CoroutineScope by scope

class StartScanAction(
    private val controller: ScanController,
    private val context: Context,
    private val scanning: StateReadable<Any?>,
    private val progress: StateReadable<Any?>,
    private val result: StateReadable<Any?>
) : Action {
    override fun invoke() {
        scanning.value = true
        progress.value = null
        controller.launch {
            try {
                result.value = withContext(Dispatchers.Default) { InstalledAppScanner(context) { progress.value = it }.scan() }
            } finally {
                scanning.value = false
            }
        }
    }
}
