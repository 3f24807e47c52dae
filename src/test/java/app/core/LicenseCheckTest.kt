/*
 * Robolectric tests of licenseCheck against the server named by the license.url system property.
 * The property is cleared after each test so later tests do not see it. A refusal from
 * StandInLicenseServer must come back as status "invalid", become LicenseStore's state and leave
 * the saved key empty. When no server is listening, the status becomes "offline", the customer,
 * days and expiry held before are kept, and that result is stored as the state.
 */
package app.core

import android.content.Context
import java.net.ServerSocket
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class LicenseCheckTest {
    private val context: Context = RuntimeEnvironment.getApplication()

    @After
    fun reset() {
        System.clearProperty("license.url")
    }

    @Test
    fun standInServerRefusesAndTheRefusalIsStored() = runBlocking {
        StandInLicenseServer().use { server ->
            System.setProperty("license.url", server.url)
            // licenseCheck returns a function that is run with the runBlocking scope. The key is
            // passed with padding around it.
            val result = licenseCheck(context, " abc-123 ", false)(this)
            assertFalse(result.ok)
            assertEquals("invalid", result.status)
            assertEquals(result, LicenseStore.licenseState.value)
            assertEquals("", LicenseStore.savedLicenseKey(context))
        }
    }

    @Test
    fun unreachableServerKeepsPreviousValues() = runBlocking {
        // Binding port 0 picks a free port. Closing the socket right away leaves nothing listening
        // there, so the check's connection is refused.
        val port = ServerSocket(0, 1, java.net.InetAddress.getByName("127.0.0.1")).use { it.localPort }
        System.setProperty("license.url", "http://127.0.0.1:$port/api/check")
        LicenseStore.licenseState.value = LicenseStatus(customer = "Acme", daysLeft = 12, expiresAt = "2027-01-05")
        val result = licenseCheck(context, "KEY", false)(this)
        assertEquals("offline", result.status)
        assertEquals(Triple("Acme", 12, "2027-01-05"), Triple(result.customer, result.daysLeft, result.expiresAt))
        assertEquals(result, LicenseStore.licenseState.value)
    }
}
