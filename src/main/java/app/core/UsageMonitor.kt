/*
 * Usage access check and the ad-window class lists used by scanUsageEvents, plus its event type.
 */
package app.core

import android.app.AppOpsManager
import android.content.Context
import android.os.Process

object UsageMonitor {
    /**
     * Full activity class names, unlike the lower-case fragments in keywords.
     */
    val exactNames = listOf("com.google.android.gms.ads.AdActivity", "com.unity3d.ads.adunit.AdUnitActivity")
    val keywords = listOf("interstitial", "adactivity", "fullscreenad", "rewardedvideo")

    /**
     * Usage access is an app-op, so it is checked through AppOpsManager for this app's own uid and
     * package. The NoThrow variant returns a mode instead of throwing, and only MODE_ALLOWED gives
     * true, so MODE_DEFAULT counts as not granted.
     */
    fun hasPermission(context: Context): Boolean {
        val ops = context.getSystemService(Context.APP_OPS_SERVICE) as AppOpsManager
        return ops.unsafeCheckOpNoThrow(AppOpsManager.OPSTR_GET_USAGE_STATS, Process.myUid(), context.packageName) ==
            AppOpsManager.MODE_ALLOWED
    }
}

data class ForegroundEvent(
    val id: String,
    val realLabel: String,
    val packageName: String,
    val className: String,
    val timestamp: Long,
    val isKnownAdNetwork: Boolean,
    val isIconlessApp: Boolean,
    val threatReason: String
)
