/*
 * Does one pass of the list auto-update job. Every outcome, including a thrown exception, reaches
 * jobFinished through the finally block.
 */
package app.core

import android.app.job.JobParameters
import android.content.Context
import com.eltarix.app.service.ListAutoUpdateJobService
import kotlinx.coroutines.flow.StateFlow

/**
 * Updates the ad hosts list and, when enabled, the extended threat hosts list,
 * publishes the resulting status line and finishes the job, asking for a
 * reschedule when nothing could be updated.
 */
internal suspend fun runListAutoUpdate(context: Context, service: ListAutoUpdateJobService, params: JobParameters) {
	var success = false
	try {
		HostsBlocklist.loadBlocklists(context)
		val adResult = HostsBlocklist.updateHosts(context)
		val adCount = adResult.getOrNull()
		if (adCount != null) success = true
		var threatCount: Int? = null
		// The threat flag is read through two casts, so a value of another type throws and lands
		// in the catch branch.
		val isThreatEnabled = (BlockerState.threatEnabledFlow as StateFlow<*>).value as Boolean
		if (isThreatEnabled) {
			val threat = HostsBlocklist.updateExtendedHosts(context)
			threatCount = threat.getOrNull()
			if (threatCount != null) success = true
		}
		// One updated list is enough. For example, ad count 120 with a failed threat update
		// publishes "Reklam: 120".
		if (success) {
			val sb = StringBuilder()
			if (adCount != null) sb.append("Reklam: $adCount")
			if (threatCount != null) {
				// The separator is added only when the ad part was written first.
				if (sb.length > 0) sb.append(" • ")
				sb.append("Zararlı: $threatCount")
			}
			BlockerState.setAutoUpdateStatus(true, sb.toString())
		} else {
			BlockerState.setAutoUpdateStatus(false, "Ağ bağlantısı bekleniyor")
		}
	} catch (e: Exception) {
		// Any exception, including one from loadBlocklists, ends here, and success keeps whatever
		// value it had before the throw.
		BlockerState.setAutoUpdateStatus(false, "Güncelleme tekrar denenecek")
	} finally {
		// A reschedule is requested only when success is still false.
		service.jobFinished(params, !success)
	}
}
