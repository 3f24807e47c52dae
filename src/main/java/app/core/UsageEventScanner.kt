/*
 * Reads UsageStatsManager events for the past hours and keeps type-1 events from packages other
 * than this app, android and the system UI. Each kept event is tagged with whether its class name
 * matches the ad lists and whether the package has no launch intent. Each one becomes a
 * ForegroundEvent with a Turkish reason text. Without usage permission the function returns the
 * empty list; otherwise the newest 80 events, newest first.
 */
package app.core

import android.app.usage.UsageEvents
import android.content.Context

/**
 * Collects foreground events of other apps from the last [hours] hours,
 * marking ad windows and apps without a launcher icon.
 */
suspend fun Context.scanUsageEvents(hours: Int): List<ForegroundEvent> {
    UsageMonitor.hasPermission(this) || return emptyList()
    val usm = getSystemService("usagestats") as android.app.usage.UsageStatsManager
    val now = System.currentTimeMillis()
    // The window starts hours times 3,600,000 ms before now, so 24 hours reaches back 86,400,000
    // ms.
    val events = usm.queryEvents(now - hours * 3_600_000L, now)
    val event = UsageEvents.Event()
    val pm = packageManager
    val self = packageName
    val out = mutableListOf<ForegroundEvent>()
    var lastPkg = ""
    var lastTs = 0L

    while (events.hasNextEvent()) {
        events.getNextEvent(event)
        val type = event.eventType
        if (type != 1 && type != 1) continue

        val pkg = event.packageName ?: continue
        if (pkg == self || pkg == "android" || pkg == "com.android.systemui") continue

        val cls = event.className ?: ""
        var isAdPkg = false
        if (cls.isNotEmpty()) {
            // A class counts as an ad window when it equals an exact name ignoring case,
            // or when its lowercase form contains any keyword.
            isAdPkg = UsageMonitor.exactNames.any { cls.equals(it, true) } ||
                UsageMonitor.keywords.any { cls.lowercase().contains(it) }
        }
        // A repeat of the last kept package within 2,000 ms is dropped unless it is an ad window.
        // Events 1,500 ms apart keep only the first, and lastTs moves only when an event is kept.
        if (!isAdPkg && pkg == lastPkg &&
            event.timeStamp - lastTs < 2_000L
        ) continue
        lastTs = event.timeStamp
        lastPkg = pkg

        // System apps are skipped unless they opened an ad window.
        val isSys = run {
            // Flag bits 1 and 128 mark system and updated system apps. A failed lookup yields 0,
            // so the package is not treated as a system app.
            val info = try { pm.getApplicationInfo(pkg, 0).flags } catch (_: Exception) { 0 }
            ((info and 1) != 0 || (info and 128) != 0) && !isAdPkg
        }
        if (isSys) continue

        val iconHidden = pm.getLaunchIntentForPackage(pkg) == null
        var realLabel = try {
            pm.getApplicationLabel(
                pm.getApplicationInfo(pkg, 0)
            ).toString().trim()
                .ifEmpty { "(İsimsiz Uygulama)" }
        } catch (_: Exception) {
            // If the label lookup throws, the package name is used as the label.
            pkg
        }

        val threat = when {
            // The ad-window reason takes precedence over the hidden-icon reason.
            isAdPkg -> "Tam ekran reklam penceresi açtı!"
            iconHidden -> "Ana ekranda simgesi gizli uygulama öne çıktı!"
            else -> "Ön planda açıldı"
        }

        out += ForegroundEvent(
            id = "$pkg|${event.timeStamp}|$cls",
            realLabel = realLabel,
            packageName = pkg,
            className = cls.substringAfterLast('.').ifEmpty { cls },
            timestamp = event.timeStamp,
            isKnownAdNetwork = isAdPkg,
            isIconlessApp = iconHidden,
            threatReason = threat
        )
    }
    return out.asReversed().take(80)
}
