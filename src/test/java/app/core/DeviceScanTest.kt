/*
 * Robolectric tests of the device scan: InstalledAppScanner and Context.scanUsageEvents. install
 * builds each app from its parts: label, launcher entry, installer and granted permissions. The
 * tests then add device-admin, accessibility, usage-event and app-op state through Robolectric
 * shadows. The first test checks scores, the cap at 100, categories, the safe list, progress
 * callbacks and sorting by score. The second checks that the usage scan returns nothing without
 * usage access, and otherwise labels hidden apps and ad windows.
 */
package app.core

import android.Manifest
import android.app.AppOpsManager
import android.app.admin.DevicePolicyManager
import android.app.usage.UsageStatsManager
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.content.pm.PackageInfo.REQUESTED_PERMISSION_GRANTED
import android.os.Process
import android.provider.Settings
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowUsageStatsManager.EventBuilder

@RunWith(RobolectricTestRunner::class)
class DeviceScanTest {
    private val context: Context = RuntimeEnvironment.getApplication()
    private val pm = shadowOf(context.packageManager)

    @Before
    fun setUp() {
        BlockerState.prefs = null
        BlockerState.init(context)
    }

    /**
     * Apps built without a launcher entry serve as the "hidden" apps in the scoring tests. A null
     * installer leaves the app with no install source, which the tests treat as an unknown source.
     */
    private fun install(pkg: String, label: String, launcher: Boolean, installer: String?, vararg perms: String) {
        val ai = ApplicationInfo().apply { packageName = pkg; nonLocalizedLabel = label; sourceDir = "/data/app/$pkg/base.apk" }
        pm.installPackage(PackageInfo().apply {
            packageName = pkg
            applicationInfo = ai
            requestedPermissions = arrayOf(*perms)
            // Every requested permission is flagged as granted, one flag per permission.
            requestedPermissionsFlags = IntArray(perms.size) { REQUESTED_PERMISSION_GRANTED }
        })
        if (launcher) {
            val main = ComponentName(pkg, "$pkg.Main")
            pm.addActivityIfNotPresent(main)
            pm.addIntentFilterForActivity(main, IntentFilter(Intent.ACTION_MAIN).apply { addCategory(Intent.CATEGORY_LAUNCHER) })
        }
        // The same package is given as both the initiating and the installing source.
        if (installer != null) pm.setInstallSourceInfo(pkg, installer, installer)
    }

    @Test
    fun scanScoresCapsSkipsSafeListedAndSorts() = runBlocking {
        install("com.hidden.admin", "Hidden", false, null, Manifest.permission.INTERNET)
        // Only com.hidden.admin is made an active device admin.
        shadowOf(context.getSystemService(DevicePolicyManager::class.java)).setActiveAdmin(ComponentName("com.hidden.admin", "A"))
        install("com.sms.reader", "Reader", true, null, Manifest.permission.INTERNET, Manifest.permission.READ_SMS)
        // Enables an accessibility service that belongs to com.sms.reader.
        Settings.Secure.putString(context.contentResolver, Settings.Secure.ENABLED_ACCESSIBILITY_SERVICES, "com.sms.reader/.Svc")
        // A Play Store install with no launcher, with overlay and boot permissions: this makes up
        // the adware case.
        install("com.popup.ads", "Popups", false, "com.android.vending", Manifest.permission.INTERNET,
            Manifest.permission.SYSTEM_ALERT_WINDOW, "android.permission.RECEIVE_BOOT_COMPLETED")
        install("com.plain.app", "Plain", true, "com.android.vending", Manifest.permission.INTERNET)
        install("com.trusted.mine", "Mine", false, null, Manifest.permission.INTERNET)
        // Set straight on the state, so the scan must skip this package's scoring and report it as
        // user-trusted.
        BlockerState.safePackages.value = setOf("com.trusted.mine")

        val progress = ArrayList<ScanItem>()
        // The callback collects one ScanItem per app as the scan moves along.
        val result = InstalledAppScanner(context) { progress += it }.scan()

        assertEquals(5, result.total)
        // Progress counts 1 to 5 in order, one step for each of the five installed apps.
        assertEquals(listOf(1, 2, 3, 4, 5), progress.map { it.current })
        val byPkg = result.allDetails.associateBy { it.packageName }
        // hidden + internet from an unknown source (60) + admin outside a store (70) is capped at 100
        assertEquals(100, byPkg.getValue("com.hidden.admin").score)
        assertEquals(RiskCategory.DEVICE_ADMIN, byPkg.getValue("com.hidden.admin").category)
        // enabled accessibility service (65) + granted SMS (55)
        assertEquals(RiskCategory.TROJAN_SPYWARE, byPkg.getValue("com.sms.reader").category)
        // hidden store app with internet (45) + overlay with boot start (40)
        assertEquals(85, byPkg.getValue("com.popup.ads").score)
        assertEquals(RiskCategory.ADWARE, byPkg.getValue("com.popup.ads").category)
        assertEquals(RiskLevel.CLEAN, byPkg.getValue("com.plain.app").level)
        assertTrue(byPkg.getValue("com.trusted.mine").reasons.single().startsWith("Kullanıcı tarafından güvenli"))
        // riskyApps leaves out the clean app and the safe-listed one. The expected order follows
        // the score sort checked below.
        assertEquals(listOf("com.hidden.admin", "com.sms.reader", "com.popup.ads"), result.riskyApps.map { it.packageName })
        assertEquals(3, result.highLevelCount)
        // The details must already be in descending score order.
        assertEquals(result.allDetails.map { it.score }, result.allDetails.map { it.score }.sortedDescending())
    }

    @Test
    fun usageScanNeedsAccessAndMarksAdWindowsAndHiddenApps() = runBlocking {
        // A store app with a launcher, and a hidden app with no installer. Neither requests any
        // permission.
        install("com.game.fun", "Game", true, "com.android.vending")
        install("com.ghost.app", "Ghost", false, null)
        val now = System.currentTimeMillis()
        val usage = shadowOf(context.getSystemService(UsageStatsManager::class.java))
        fun event(pkg: String, cls: String, ago: Long) = usage.addEvent(
            EventBuilder.buildEvent().setPackage(pkg).setClass(cls).setTimeStamp(now - ago).setEventType(1).build())
        // Events 60 s, 59 s and 58 s back for the game, 30 s back for the hidden app, 20 s back
        // for this app itself, and one five hours back.
        event("com.game.fun", "com.game.fun.Main", 60_000)
        event("com.game.fun", "com.game.fun.Main", 59_000)
        event("com.game.fun", "com.google.android.gms.ads.AdActivity", 58_000)
        event("com.ghost.app", "com.ghost.app.Svc", 30_000)
        event(context.packageName, "com.eltarix.app.MainActivity", 20_000)
        event("com.game.fun", "com.game.fun.Main", 5 * 3_600_000L)

        val appOps = shadowOf(context.getSystemService(AppOpsManager::class.java))
        // With usage access ignored, the scan must return an empty list rather than fail.
        appOps.setMode(AppOpsManager.OPSTR_GET_USAGE_STATS, Process.myUid(), context.packageName, AppOpsManager.MODE_IGNORED)
        assertEquals(emptyList<ForegroundEvent>(), context.scanUsageEvents(2))

        appOps.setMode(AppOpsManager.OPSTR_GET_USAGE_STATS, Process.myUid(), context.packageName, AppOpsManager.MODE_ALLOWED)
        val events = context.scanUsageEvents(2)
        // From these six events the expected result has three entries, newest first. It leaves out
        // the app's own event and the one five hours back. It keeps one entry for the two Main
        // events a second apart.
        assertEquals(listOf("Ghost", "Game", "Game"), events.map { it.realLabel })
        assertTrue(events[0].isIconlessApp)
        assertTrue(events[1].isKnownAdNetwork)
        // The class name is reduced to its last segment.
        assertEquals("AdActivity", events[1].className)
        assertEquals("Ön planda açıldı", events[2].threatReason)
    }
}
