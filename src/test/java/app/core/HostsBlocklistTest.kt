/*
 * Tests list downloads from the stand-in hosts-list server and the auto-update job runner.
 */
package app.core

import android.app.job.JobInfo
import android.app.job.JobParameters
import android.app.job.JobScheduler
import android.content.Context
import com.eltarix.app.service.ListAutoUpdateJobService
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class HostsBlocklistTest {
    /**
     * The list URLs are global, so the defaults are kept here and put back in tearDown.
     */
    private val context: Context = RuntimeEnvironment.getApplication()
    private val server = HostsListServer()
    private val defaultAds = HostsBlocklist.hostsListUrls
    private val defaultThreats = HostsBlocklist.phishingListUrls

    @Before
    fun setUp() {
        BlockerState.prefs = null
        BlockerState.init(context)
        // The served files mix comment lines, hosts-format lines with IP prefixes, an inline
        // comment, mixed case, a repeat across files and a bare localhost.
        server.files["ads.txt"] = "# ads\n0.0.0.0 ads.one.example\n127.0.0.1 Tracker.Two.example # x\nlocalhost\n"
        server.files["more.txt"] = "ads.one.example\nads.three.example\n"
        server.files["threats.txt"] = "0.0.0.0 evil.example\nphish.example\n"
        HostsBlocklist.hostsListUrls = listOf(server.url("ads.txt"), server.url("more.txt"))
        // The first threat source points at port 1, where nothing listens. An update must move on
        // to the next source instead of failing.
        HostsBlocklist.phishingListUrls = listOf("http://127.0.0.1:1/down", server.url("threats.txt"))
        reload()
    }

    @After
    fun tearDown() {
        server.close()
        HostsBlocklist.hostsListUrls = defaultAds
        HostsBlocklist.phishingListUrls = defaultThreats
    }

    private fun reload() {
        // Clears HostsBlocklist's private loaded flag through reflection, so that loadBlocklists
        // reads the stored lists again instead of keeping what it already has.
        HostsBlocklist::class.java.getDeclaredField("loaded").apply { isAccessible = true }.setBoolean(null, false)
        HostsBlocklist.loadBlocklists(context)
    }

    @Test
    fun manualUpdateFetchesBothListsAndSurvivesReload() = runBlocking {
        // 3 is ads.one, tracker.two and ads.three. The repeat across files counts once, and
        // localhost is dropped.
        assertEquals(3, HostsBlocklist.updateHosts(context).getOrThrow())
        assertEquals(2, HostsBlocklist.updateExtendedHosts(context).getOrThrow())
        assertEquals(3, BlockerState.extendedListCount.countFlow.value)
        assertEquals(2, BlockerState.threatListCount.countFlow.value)
        // A subdomain matches a listed parent, and the lower-cased form matches
        // "Tracker.Two.example".
        assertTrue(HostsBlocklist.matchesBlockedHost("x.tracker.two.example", HostsBlocklist.adHosts))
        // doubleclick.net was not served, so adHosts also holds entries that did not come from the
        // download.
        assertTrue("doubleclick.net" in HostsBlocklist.adHosts)
        assertTrue(HostsBlocklist.matchesBlockedHost("evil.example", HostsBlocklist.phishingHosts))
        assertFalse(HostsBlocklist.matchesBlockedHost("localhost", HostsBlocklist.adHosts))

        // With memory cleared, everything found after reload must come from what the updates
        // stored.
        HostsBlocklist.adHosts.clear()
        HostsBlocklist.phishingHosts.clear()
        reload()
        assertEquals(setOf("evil.example", "phish.example"), HostsBlocklist.phishingHosts.toSet())
        assertTrue(HostsBlocklist.adHosts.containsAll(listOf("ads.one.example", "tracker.two.example", "ads.three.example", "doubleclick.net")))
        assertEquals(2, BlockerState.threatCounterFlow.value)
    }

    @Test
    fun unreachableSourcesKeepThePreviousList() = runBlocking {
        HostsBlocklist.updateExtendedHosts(context).getOrThrow()
        // Both sources now fail: one refuses the connection and the other has no such file.
        HostsBlocklist.phishingListUrls = listOf("http://127.0.0.1:1/down", server.url("missing.txt"))
        assertTrue(HostsBlocklist.updateExtendedHosts(context).isFailure)
        // The failed update leaves the earlier threat list in place.
        assertEquals(setOf("evil.example", "phish.example"), HostsBlocklist.phishingHosts.toSet())
    }

    @Test
    fun jobRunnerPublishesStatusAndAsksForRescheduleOnlyWhenNothingUpdated() = runBlocking {
        // Threats are switched on so that the runner also updates the threat list. The status then
        // names both counts.
        BlockerState.threatEnabled.value = true
        val service = Robolectric.setupService(ListAutoUpdateJobService::class.java)
        // Called directly on the test's coroutine instead of through onStartJob, so the run has
        // ended when the call returns.
        runListAutoUpdate(context, service, params())
        assertEquals("Reklam: 3 • Zararlı: 2", BlockerState.lastAutoUpdateStatusFlow.value)
        assertTrue(shadowOf(service).isJobFinished)
        // A successful run finishes the job without asking for a reschedule.
        assertFalse(shadowOf(service).isRescheduleNeeded)

        HostsBlocklist.hostsListUrls = listOf(server.url("missing.txt"))
        HostsBlocklist.phishingListUrls = listOf("http://127.0.0.1:1/down")
        val failing = Robolectric.setupService(ListAutoUpdateJobService::class.java)
        runListAutoUpdate(context, failing, params())
        // When every source fails, the status changes to this message and the runner asks
        // JobScheduler for a reschedule.
        assertEquals("Ağ bağlantısı bekleniyor", BlockerState.lastAutoUpdateStatusFlow.value)
        assertTrue(shadowOf(failing).isRescheduleNeeded)
    }

    @Test
    fun scheduleFollowsTheAutoUpdateSettings() {
        val scheduler = context.getSystemService(JobScheduler::class.java)!!
        // 20 is stored as 24, so the pending job's interval is 24 hours.
        BlockerState.setAutoUpdateHours(20)
        BlockerState.autoUpdateWifiOnly.value = true
        ListAutoUpdateJobService.schedule(context)
        val job = scheduler.getPendingJob(ListAutoUpdateJobService.JOB_ID)!!
        assertEquals(24 * 3_600_000L, job.intervalMillis)
        assertEquals(JobInfo.NETWORK_TYPE_UNMETERED, job.networkType)

        // Turning auto-update off makes schedule cancel the pending job.
        BlockerState.autoUpdateLists.value = false
        ListAutoUpdateJobService.schedule(context)
        assertNull(scheduler.getPendingJob(ListAutoUpdateJobService.JOB_ID))
    }

    // JobParameters has no public constructor; the runner only hands it back to jobFinished.
    private fun params(): JobParameters {
        // allocateInstance builds the object without running any constructor, so every field keeps
        // its default value.
        val unsafe = sun.misc.Unsafe::class.java.getDeclaredField("theUnsafe").apply { isAccessible = true }.get(null) as sun.misc.Unsafe
        return unsafe.allocateInstance(JobParameters::class.java) as JobParameters
    }
}
