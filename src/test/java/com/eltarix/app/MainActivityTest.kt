/*
 * Launches MainActivity under Robolectric, prints the texts of each tab as the Compose semantics
 * tree has them, and checks that each tab shows its own content, that a scan shows the filter
 * chips and app cards whose buttons act on the app and lists the apps that opened ad windows, that the licence card sends a typed key to the
 * stand-in licence server and shows its refusal, that the start button starts AdBlockVpnService,
 * that the lists tab adds and removes domains, refusing bad ones, refreshes the lists and saves its
 * switches, and that the DNS dialog saves only a valid custom IPv4 address.
 */
package com.eltarix.app

import android.Manifest
import android.app.Activity
import android.app.AppOpsManager
import android.app.admin.DevicePolicyManager
import android.app.usage.UsageStatsManager
import android.content.ClipboardManager
import android.content.ComponentName
import android.content.Intent
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.net.Uri
import android.provider.Settings
import android.os.Looper
import android.os.Process
import java.time.Duration
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import app.core.BlockerState
import app.core.HostsBlocklist
import app.core.HostsListServer
import app.core.LicenseStatus
import app.core.LicenseStore
import app.core.StandInLicenseServer
import com.eltarix.app.data.UpstreamDns
import com.eltarix.app.vpn.AdBlockVpnService
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowUsageStatsManager.EventBuilder
import org.robolectric.annotation.Config

/** A tall screen, so that every item of each tab's lazy list is composed. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h3000dp")
class MainActivityTest {
    /**
     * One blocked entry is logged before launch, so that the shield tab has a log line to show.
     */
    @Test
    fun showsEachTab() {
        BlockerState.prefs = null
        BlockerState.init(RuntimeEnvironment.getApplication())
        BlockerState.INSTANCE.logBlocked("ads.example.com", "Reklam", true)
        // setup takes the activity through create, start and resume and makes it visible, so the
        // Compose content exists.
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        idle()
        // The Compose view sits somewhere inside the decor view, so findRoot searches for it.
        val root = findRoot(activity.window.decorView) ?: error("no Compose view")

        val shield = texts(root)
        println("Tab Kalkan: $shield")
        assertTrue(shield.contains("Reklam Kalkan\u0131"))
        assertTrue(shield.contains("Canl\u0131 Engelleme Kay\u0131tlar\u0131"))
        assertTrue(shield.contains("ads.example.com"))

        // mapOf keeps insertion order. The loop therefore visits the tabs in turn and ends on
        // Kalkan, which also checks going back to the first tab.
        val expected = mapOf(
            "Listeler" to "\u00d6zel Engelleme Listesi",
            "Tarama" to "G\u00fcvenlik & Zararl\u0131 Taray\u0131c\u0131",
            "Lisans" to "Cihaz Kimli\u011fi (HWID)",
            "Kalkan" to "Reklam Kalkan\u0131"
        )
        for ((tab, text) in expected) {
            click(root, tab)
            idle()
            val shown = texts(root)
            println("Tab $tab: $shown")
            assertTrue("$tab shows $text", shown.contains(text))
        }
    }

    @Test
    fun viewAllOpensTheScanTabWhoseScanShowsTheFilterChipsAndTheAppCardsActOnTheApp() {
        BlockerState.prefs = null
        val context = RuntimeEnvironment.getApplication()
        BlockerState.init(context)
        // a hidden device-admin app with no installer: a high-risk suspect
        shadowOf(context.packageManager).installPackage(PackageInfo().apply {
            packageName = "com.hidden.admin"
            applicationInfo = ApplicationInfo().apply { packageName = "com.hidden.admin"; sourceDir = "/data/app/h/base.apk" }
            requestedPermissions = arrayOf(Manifest.permission.INTERNET)
            requestedPermissionsFlags = intArrayOf(PackageInfo.REQUESTED_PERMISSION_GRANTED)
        })
        shadowOf(context.getSystemService(DevicePolicyManager::class.java)).setActiveAdmin(ComponentName("com.hidden.admin", "A"))
        shadowOf(context.getSystemService(AppOpsManager::class.java))
            .setMode(AppOpsManager.OPSTR_GET_USAGE_STATS, Process.myUid(), context.packageName, AppOpsManager.MODE_IGNORED)
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        idle()
        val root = findRoot(activity.window.decorView) ?: error("no Compose view")
        click(root, "Kullan\u0131m Eri\u015fimi \u0130zni Ver")
        // nextStartedActivity takes the oldest unread started intent off the queue. Each later
        // check therefore sees only the intent from its own click.
        assertEquals(Settings.ACTION_USAGE_ACCESS_SETTINGS, shadowOf(activity).nextStartedActivity.action)
        // This link switches to the scan tab, where the scan is then started.
        click(root, "T\u00fcm\u00fcn\u00fc G\u00f6r \u2192")
        idle()
        click(root, "Taramay\u0131 Ba\u015flat")
        var shown = texts(root)
        // The scan finishes off the main thread. The loop polls for up to 100 × 50 ms, and each
        // pass also moves the main looper's clock on by 50 ms.
        for (i in 0 until 100) {
            if (shown.any { it.startsWith("\u015e\u00fcpheliler (") }) break
            Thread.sleep(50)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            shown = texts(root)
        }
        println("After the scan: $shown")
        assertTrue(shown.any { it.startsWith("Son tarama: ") })
        assertTrue(shown.any { it.startsWith("\u015e\u00fcpheliler (") })
        assertTrue(shown.any { it.startsWith("T\u00fcm Uygulamalar (") })
        // Only the device-admin app counts as high risk.
        assertTrue(shown.contains("Y\u00fcksek Risk: 1"))

        val started = shadowOf(activity)
        // For a device-admin app, the first button leads to security settings, where the admin
        // right has to be removed.
        click(root, "\u00d6nce Cihaz Y\u00f6neticisi Yetkisini Kald\u0131r")
        assertEquals(Settings.ACTION_SECURITY_SETTINGS, started.nextStartedActivity.action)
        click(root, "Uygulamay\u0131 Kald\u0131r")
        // Uninstalling goes through ACTION_DELETE with a package: URI for the app.
        assertEquals(Intent.ACTION_DELETE to "package:com.hidden.admin", started.nextStartedActivity.let { it.action to it.dataString })
        click(root, "\u0130zinler / Durdur")
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, started.nextStartedActivity.action)
        click(root, "\u0130zin Ver")
        assertEquals(Settings.ACTION_USAGE_ACCESS_SETTINGS, started.nextStartedActivity.action)
        // After this click, the section with that heading must no longer be shown.
        click(root, "Kapat")
        assertFalse(texts(root).contains("Reklam Pencereleri (son 24 saat)"))
        // Trusting the app puts it on the safe list and drops the suspect count to 0 on screen.
        click(root, "Bu uygulamaya g\u00fcveniyorum (Yoksay)")
        assertTrue("com.hidden.admin" in BlockerState.safePackages.value)
        assertTrue(texts(root).contains("\u015e\u00fcpheli: 0"))
    }

    @Test
    fun scanTabListsTheAppsThatOpenedAdWindows() {
        BlockerState.prefs = null
        val context = RuntimeEnvironment.getApplication()
        BlockerState.init(context)
        shadowOf(context.packageManager).installPackage(PackageInfo().apply {
            packageName = "com.game.fun"
            applicationInfo = ApplicationInfo().apply { packageName = "com.game.fun"; nonLocalizedLabel = "Game" }
        })
        // One ad-activity event for com.game.fun a minute back is the only usage data in this
        // test.
        shadowOf(context.getSystemService(UsageStatsManager::class.java)).addEvent(
            EventBuilder.buildEvent().setPackage("com.game.fun").setClass("com.google.android.gms.ads.AdActivity")
                .setTimeStamp(System.currentTimeMillis() - 60_000).setEventType(1).build()
        )
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        idle()
        val root = findRoot(activity.window.decorView) ?: error("no Compose view")
        click(root, "Tarama")
        var shown = texts(root)
        // Waits up to about 5 s for the app's label to show in the ad-window list.
        for (i in 0 until 100) {
            if (shown.contains("Game")) break
            Thread.sleep(50)
            shown = texts(root)
        }
        println("Ad windows: $shown")
        click(root, "\u0130zinler")
        val details = shadowOf(activity).nextStartedActivity
        // The button opens the app details page for that exact package.
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS to "package:com.game.fun", details.action to details.dataString)
    }

    @Test
    fun licenceCardChecksTheTypedKeyAndShowsTheRefusal() {
        BlockerState.prefs = null
        val context = RuntimeEnvironment.getApplication()
        BlockerState.init(context)
        StandInLicenseServer().use { server ->
            System.setProperty("license.url", server.url)
            // The property is cleared in finally, so a failed assertion cannot leave the later
            // tests pointed at this server.
            try {
                val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
                idle()
                val root = findRoot(activity.window.decorView) ?: error("no Compose view")
                click(root, "Lisans")
                click(root, "Lisans\u0131 Etkinle\u015ftir")
                // Activating with an empty field shows a prompt and does not start a check.
                assertTrue(texts(root).contains("Lisans anahtar\u0131 girin."))

                typeInto(root, "Lisans Anahtar\u0131", "ABC-123")
                click(root, "Lisans\u0131 Etkinle\u015ftir")
                var shown = texts(root)
                for (i in 0 until 100) {
                    // The check runs in the background. The refusal text from the server shows up
                    // only after a wait.
                    if (shown.contains("refused")) break
                    Thread.sleep(50)
                    shown = texts(root)
                }
                println("Licence tab after a refused key: $shown")
                assertTrue(shown.contains("refused"))
                // After the refusal, the trial card is still on screen.
                assertTrue(shown.contains("7 G\u00fcnl\u00fck Deneme S\u00fcr\u00fcm\u00fc"))
                assertEquals("invalid", LicenseStore.licenseState.value.status)

                // State is reset so that the next check can be seen to finish, by the status
                // turning back to "invalid".
                LicenseStore.licenseState.value = LicenseStatus()
                click(root, "Lisans Gir")
                for (i in 0 until 100) {
                    if (LicenseStore.licenseState.value.status == "invalid") break
                    Thread.sleep(50)
                }
                assertEquals("invalid", LicenseStore.licenseState.value.status)

                click(root, "Kopyala")
                val clip = context.getSystemService(ClipboardManager::class.java)!!.primaryClip!!.getItemAt(0).text
                // The copy button places the device id from LicenseStore.getHwid on the clipboard.
                assertEquals(LicenseStore.getHwid(context), clip)
                click(root, "\ud83d\uded2 Lisans Sat\u0131n Al")
                val buy = shadowOf(activity).nextStartedActivity
                // The buy button opens the root path "/" on the licence server's host and port.
                assertEquals(Intent.ACTION_VIEW to "http://127.0.0.1:" + Uri.parse(server.url).port + "/", buy.action to buy.dataString)
            } finally {
                System.clearProperty("license.url")
            }
        }
    }

    @Test
    fun startButtonStartsTheVpnService() {
        BlockerState.prefs = null
        BlockerState.init(RuntimeEnvironment.getApplication())
        // With the running flag false, the button's action takes the start path, not the stop
        // path.
        BlockerState.setVpnRunning(false)
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        idle()
        val root = findRoot(activity.window.decorView) ?: error("no Compose view")
        click(root, "Kalkan\u0131 Ba\u015flat")
        idle()
        // the VPN consent screen, when VpnService.prepare asks for it, is answered with OK
        shadowOf(activity).nextStartedActivityForResult?.let {
            shadowOf(activity).receiveResult(it.intent, Activity.RESULT_OK, null)
            idle()
        }
        val started = shadowOf(activity).nextStartedService
        assertEquals(AdBlockVpnService::class.java.name, started?.component?.className)
        // A start carries no action, unlike the ACTION_STOP request.
        assertNull(started?.action)
    }

    @Test
    fun listsTabAddsGoodDomainsAndRejectsBadOnes() {
        BlockerState.prefs = null
        BlockerState.init(RuntimeEnvironment.getApplication())
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        idle()
        val root = findRoot(activity.window.decorView) ?: error("no Compose view")
        click(root, "Listeler")
        idle()
        // "localhost" has no dot, so it must be refused with an error line and kept out of the
        // list.
        typeInto(root, "Engellenecek alan ad\u0131", "localhost")
        click(root, "Engelle")
        idle()
        val rejected = texts(root)
        println("After a bad domain: $rejected")
        assertTrue(rejected.any { it.startsWith("Ge\u00e7ersiz alan ad\u0131") })
        assertFalse("localhost" in BlockerState.customBlocklist.value)

        // The URL is reduced to its lower-case host before it is stored and shown.
        typeInto(root, "Engellenecek alan ad\u0131", "HTTPS://Tracker.Example.com/pixel")
        click(root, "Engelle")
        idle()
        val added = texts(root)
        println("After a good domain: $added")
        assertTrue("tracker.example.com" in BlockerState.customBlocklist.value)
        assertTrue(added.contains("tracker.example.com"))

        // The remove button drops the entry from the list again.
        click(root, "Kald\u0131r")
        idle()
        assertFalse("tracker.example.com" in BlockerState.customBlocklist.value)

        typeInto(root, "\u0130zin verilecek alan ad\u0131", "good.example.org")
        click(root, "\u0130zin Ver")
        assertTrue("good.example.org" in BlockerState.whitelist.value)

        // The list URLs point at a local HostsListServer for this refresh, and the defaults are
        // put back in finally.
        HostsListServer().use { server ->
            val defaults = HostsBlocklist.hostsListUrls to HostsBlocklist.phishingListUrls
            server.files["ads.txt"] = "0.0.0.0 ads.one.example\n"
            server.files["threats.txt"] = "evil.example\nphish.example\n"
            HostsBlocklist.hostsListUrls = listOf(server.url("ads.txt"))
            HostsBlocklist.phishingListUrls = listOf(server.url("threats.txt"))
            try {
                click(root, "Tekrar Kontrol Et")
                var shown = texts(root)
                for (i in 0 until 100) {
                    if (shown.any { it.startsWith("Listeler g\u00fcncellendi") }) break
                    Thread.sleep(50)
                    shown = texts(root)
                }
                // The message gives the served counts: one ad domain and two threat domains.
                assertTrue(shown.contains("Listeler g\u00fcncellendi: 1 reklam, 2 tehdit alan ad\u0131."))
            } finally {
                HostsBlocklist.hostsListUrls = defaults.first
                HostsBlocklist.phishingListUrls = defaults.second
            }
        }

        toggle(root, "A\u00e7\u0131l\u0131\u015fta Ba\u015flat")
        assertFalse(BlockerState.autoStartBoot.value)
        // getBoolean defaults to true here, so a false result proves the switch wrote false to the
        // preferences.
        assertFalse(BlockerState.prefs!!.getBoolean("auto_start_boot", true))
    }

    @Test
    fun dnsDialogRefusesABadCustomIpAndSavesAGoodOne() {
        BlockerState.prefs = null
        BlockerState.init(RuntimeEnvironment.getApplication())
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        idle()
        val root = findRoot(activity.window.decorView) ?: error("no Compose view")
        click(root, "Listeler")
        click(root, "DNS Se\u00e7 / Manuel IP Gir")
        // The DNS dialog has its own window, so its Compose root is searched for apart from the
        // activity's.
        var dialog = findRoot(ShadowDialog.getLatestDialog().window!!.decorView) ?: error("no dialog")
        click(dialog, "Manuel IP")
        typeInto(dialog, "IPv4 adresi", "999.1.1.1")
        click(dialog, "Sadece Kaydet")
        val refused = texts(dialog)
        println("Dialog after a bad IP: $refused")
        assertTrue(refused.contains("Ge\u00e7erli bir IPv4 adresi girin."))
        // 999 is out of range. The upstream stays ADGUARD, the value a fresh init leaves in this
        // test.
        assertEquals(UpstreamDns.ADGUARD, BlockerState.upstreamDns.value)

        click(dialog, "\u0130ptal")
        // Cancel closes the dialog. A new one is opened for the second try.
        assertFalse(ShadowDialog.getLatestDialog().isShowing)
        click(root, "DNS Se\u00e7 / Manuel IP Gir")
        dialog = findRoot(ShadowDialog.getLatestDialog().window!!.decorView) ?: error("no dialog")
        click(dialog, "Manuel IP")
        typeInto(dialog, "IPv4 adresi", "1.1.1.2")
        click(dialog, "Sadece Kaydet")
        assertEquals(UpstreamDns.CUSTOM, BlockerState.upstreamDns.value)
        // Only a valid address switches the upstream to CUSTOM and stores the IP.
        assertEquals("1.1.1.2", BlockerState.customDnsIp.value)
        val shown = texts(root)
        println("Lists tab after saving: $shown")
        assertTrue(shown.contains("Manuel: 1.1.1.2"))
    }

    /** Sets the text of the text field labelled label. */
    private fun typeInto(root: ViewRootForTest, label: String, text: String) {
        // first throws if no node shows the label. The loop then climbs to the nearest ancestor
        // that accepts SetText, since the label is often a child of the field.
        var node: SemanticsNode? = nodes(root.semanticsOwner.unmergedRootSemanticsNode).first { n ->
            n.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == label }
        }
        while (node != null && node.config.getOrNull(SemanticsActions.SetText) == null) node = node.parent
        val action = node?.config?.getOrNull(SemanticsActions.SetText)?.action ?: error("$label takes no text")
        action.invoke(AnnotatedString(text))
        idle()
    }

    private fun idle() {
        // A single pass can queue further main-looper work, such as a recomposition followed by
        // layout. A few passes let that work settle.
        repeat(3) { shadowOf(Looper.getMainLooper()).idle() }
    }

    /**
     * Depth-first search that returns the first view implementing ViewRootForTest, or null if
     * there is none.
     */
    private fun findRoot(view: View): ViewRootForTest? {
        if (view is ViewRootForTest) return view
        if (view is ViewGroup) {
            for (i in 0 until view.childCount) findRoot(view.getChildAt(i))?.let { return it }
        }
        return null
    }

    /**
     * Lists the node and all its descendants in pre-order, so that "first" means first in reading
     * order.
     */
    private fun nodes(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap { nodes(it) }

    /** Lays out what the last recomposition changed (as Compose's test rule does), then reads every text. */
    @OptIn(ExperimentalComposeUiApi::class)
    private fun texts(root: ViewRootForTest): List<String> {
        // Lays out first, so that the semantics tree reflects the latest recomposition before it
        // is read. Editable field contents are included along with plain texts.
        root.measureAndLayoutForTest()
        idle()
        return nodes(root.semanticsOwner.unmergedRootSemanticsNode).flatMap { node ->
            node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } +
                listOfNotNull(node.config.getOrNull(SemanticsProperties.EditableText)?.text)
        }
    }

    /** Clicks the first switch after the text label. */
    private fun toggle(root: ViewRootForTest, label: String) {
        // Skips the nodes before the label. It then takes the first toggleable node at or after
        // the label in pre-order.
        val node = nodes(root.semanticsOwner.unmergedRootSemanticsNode)
            .dropWhile { n -> n.config.getOrNull(SemanticsProperties.Text).orEmpty().none { it.text == label } }
            .first { it.config.getOrNull(SemanticsProperties.ToggleableState) != null }
        // Indexing the config throws if the switch has no OnClick action.
        node.config[SemanticsActions.OnClick].action!!.invoke()
        idle()
    }

    /** Clicks the nearest clickable ancestor of the node showing label. */
    private fun click(root: ViewRootForTest, label: String) {
        var node: SemanticsNode? = nodes(root.semanticsOwner.unmergedRootSemanticsNode).first { n ->
            n.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == label }
        }
        // Climbs from the node with the label to the first ancestor that has OnClick, since the
        // text node itself is often not the clickable one.
        while (node != null && node.config.getOrNull(SemanticsActions.OnClick) == null) node = node.parent
        val action = node?.config?.getOrNull(SemanticsActions.OnClick)?.action ?: error("$label is not clickable")
        action.invoke()
        idle()
    }
}
