/*
 * Robolectric tests of BlockerState's shared state, run against a fresh application each time.
 * Before every test, prefs is cleared and init runs again, so the state reloads from the new
 * application's preferences while the static values stay put. The tests check that a write reaches
 * both its flow and the stored preferences. They also cover how domains are normalised or refused,
 * the strict IPv4 rules, the capped and counted blocked log with its restore from stored stats,
 * and how auto-update hours and status are stored.
 */
package app.core

import android.content.Context
import androidx.compose.runtime.snapshots.Snapshot
import org.robolectric.RuntimeEnvironment
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import kotlinx.coroutines.yield
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class BlockerStateTest {
    private val context: Context = RuntimeEnvironment.getApplication()

    @Before
    fun freshPrefs() {
        // each test has a new application, while BlockerState's statics live on
        BlockerState.prefs = null
        // Without the null reset, init would keep the preferences of an earlier test's
        // application.
        BlockerState.init(context)
    }

    @Test
    fun stateChangesReachTheFlowsAndThePrefs() = runBlocking {
        // UNDISPATCHED runs the collector at once, up to its first suspension, so it is subscribed
        // before the write. drop(1) skips the value a StateFlow hands every new collector, so only
        // the change is awaited.
        val next = async(start = CoroutineStart.UNDISPATCHED) { BlockerState.vpnRunningFlow.drop(1).first() }
        yield()
        BlockerState.setVpnRunning(true)
        // Pushes the global snapshot write out to apply observers; the test relies on this to
        // carry the change to the flow.
        Snapshot.sendApplyNotifications()
        assertEquals(true, withTimeout(5000) { next.await() })
        assertTrue(BlockerState.vpnRunningFlow.value)

        // Padding, scheme, path, query and upper case are all stripped. This input ends up as
        // "ads.example.com".
        BlockerState.addToBlocklist("  HTTPS://Ads.Example.com/banner?x=1 ")
        // Leading and trailing dots are dropped, leaving "safe.example.org".
        BlockerState.addToWhitelist("..safe.example.org.")
        assertTrue("ads.example.com" in BlockerState.customBlocklistFlow.value)
        assertTrue("safe.example.org" in BlockerState.whitelistFlow.value)
        // The name of the preferences file and the keys that BlockerState writes.
        val prefs = context.getSharedPreferences("reklam_kalkani_prefs", Context.MODE_PRIVATE)
        assertTrue(prefs.getBoolean("vpn_should_run", false))
        assertTrue("ads.example.com" in prefs.getStringSet("custom_blocklist", emptySet())!!)
    }

    @Test
    fun domainsWithoutADotAreRejected() {
        val before = BlockerState.customBlocklistFlow.value
        // "localhost" has no dot. "..." leaves nothing once its dots are removed. Neither changes
        // the list.
        BlockerState.addToBlocklist("http://localhost/")
        BlockerState.addToBlocklist("...")
        assertEquals(before, BlockerState.customBlocklistFlow.value)
        assertNull(BlockerState.normalizeDomain("   "))
    }

    @Test
    fun ipv4NeedsFourPlainOctets() {
        assertTrue(BlockerState.isIpv4(" 192.168.0.255 "))
        // In turn, each case fails for one of these reasons: octet over 255, three parts, leading
        // zero, plus sign, minus sign, letters, five parts.
        listOf("256.1.1.1", "1.2.3", "01.2.3.4", "+1.2.3.4", "-0.1.2.3", "a.b.c.d", "1.2.3.4.5").forEach {
            assertFalse(it, BlockerState.isIpv4(it))
        }
    }

    @Test
    fun blockedLogIsCappedCountedAndRestored() {
        val total = BlockerState.blockedTotalFlow.value
        // Of the 305 entries, the even i (0, 2, …, 304) are blocked. That makes 153, which is the
        // rise the total shows below. The kept list stops at 300, newest first.
        repeat(305) { BlockerState.INSTANCE.logBlocked("d$it.example.com", "Reklam", it % 2 == 0) }
        val recent = BlockerState.recentBlocksFlow.value
        assertEquals(300, recent.size)
        assertEquals("d304.example.com", recent[0].domain)
        assertEquals(total + 153, BlockerState.blockedTotalFlow.value)

        // Stats are saved, then memory is cleared, so that the restore below can come only from
        // stored data.
        BlockerState.persistStats(System.currentTimeMillis(), true)
        BlockerState.prefs = null
        BlockerState.recentBlocks.value = emptyList()
        BlockerState.init(context)
        val restored = BlockerState.recentBlocksFlow.value
        // The restore keeps 80 entries, all of them blocked ones. The first is the newest, d304,
        // which is blocked because 304 is even.
        assertEquals(80, restored.size)
        assertTrue(restored.all { it.isBlocked && it.source == "Reklam" })
        assertEquals(recent[0], restored[0])
    }

    @Test
    fun autoUpdateSettings() {
        // Requests are not stored as given. Here 13 becomes 24 and 0 becomes 12.
        BlockerState.setAutoUpdateHours(13)
        assertEquals(24, BlockerState.autoUpdateHoursFlow.value)
        BlockerState.setAutoUpdateHours(0)
        assertEquals(12, BlockerState.autoUpdateHoursFlow.value)
        val lastGood = BlockerState.lastAutoUpdateAtFlow.value
        // A failed run updates the status text but keeps the time of the last good update.
        BlockerState.setAutoUpdateStatus(false, "retry")
        assertEquals("retry", BlockerState.lastAutoUpdateStatusFlow.value)
        assertEquals(lastGood, BlockerState.lastAutoUpdateAtFlow.value)
    }
}
