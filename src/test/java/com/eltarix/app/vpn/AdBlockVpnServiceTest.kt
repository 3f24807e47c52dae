/*
 * Runs AdBlockVpnService over the stand-in TUN (stubs/) with Debian's dnsmasq as the upstream
 * resolver, reached through the custom DNS IP setting.
 */
package com.eltarix.app.vpn

import android.content.Intent
import app.core.BlockerState
import app.core.HostsBlocklist
import com.eltarix.app.data.UpstreamDns
import java.io.File
import java.net.DatagramPacket
import java.nio.ByteBuffer
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ServiceController
import org.robolectric.annotation.Config

/**
 * Every test gets a freshly created and started service through setUp, sends its queries as raw IP
 * packets through ShadowTunnelBuilder.deviceEnd, and shares the one dnsmasq process that the
 * companion starts before the class runs.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowTunnelBuilder::class, ShadowTunnelVpnService::class])
class AdBlockVpnServiceTest {
    private lateinit var controller: ServiceController<AdBlockVpnService>

    @Before
    fun setUp() {
        val context = RuntimeEnvironment.getApplication()
        BlockerState.prefs = null
        BlockerState.init(context)
        // Forwarded queries go to UPSTREAM, the address dnsmasq listens on, so the custom DNS
        // setting is what connects the service to the test resolver.
        BlockerState.upstreamDns.value = UpstreamDns.CUSTOM
        BlockerState.customDnsIp.value = UPSTREAM
        controller = Robolectric.buildService(AdBlockVpnService::class.java, Intent(context, AdBlockVpnService::class.java))
        // Starting the service makes the shadowed establish() run, which assigns deviceEnd, so the
        // timeout on the next line can only be set after this call.
        controller.create().startCommand(0, 1)
        // With a 5 s receive timeout, query() throws instead of hanging when the service sends no
        // reply.
        ShadowTunnelBuilder.deviceEnd.soTimeout = 5000
    }

    @After
    fun tearDown() = controller.destroy().let { }

    @Test
    fun startsTunnelBlocksListedDomainsAndStops() {
        val service = controller.get()
        val notification = shadowOf(service).lastForegroundNotification
        assertTrue(notification.extras.getString("android.text")!!.startsWith("0 reklam"))
        assertEquals(AdBlockVpnService.ACTION_STOP, shadowOf(notification.actions[0].actionIntent).savedIntent.action)
        assertTrue(BlockerState.vpnRunning.value)

        BlockerState.addToBlocklist("custom.test")
        HostsBlocklist.phishingHosts.add("phish.test")
        BlockerState.threatEnabled.value = true
        // withIndex gives count 0, 1, 2, so after each block blockedTotal must reach count + 1;
        // "Sub.Custom.test" expects the match on custom.test to ignore case and to cover
        // subdomains.
        for ((count, domain) in listOf("ads.bundled.example", "Sub.Custom.test", "phish.test").withIndex()) {
            val reply = query(domain)
            // In an IPv4 reply, byte 31 (20 IP + 8 UDP + 2 id + 1) is the low flags byte, and its
            // low nibble is RCODE; 3 means NXDOMAIN.
            assertEquals(3, reply[31].toInt() and 0xf)
            // The reply is written before the block is logged.
            val deadline = System.currentTimeMillis() + 2000
            // Polls every 10 ms for up to 2 s.
            while (BlockerState.blockedTotal.value <= count && System.currentTimeMillis() < deadline) Thread.sleep(10)
            assertEquals(count + 1L, BlockerState.blockedTotal.value)
            assertEquals("Yerel Liste", BlockerState.recentBlocks.value[0].source)
        }
        BlockerState.threatEnabled.value = false
        // With threat blocking off, phish.test is forwarded, and dnsmasq answers it from its hosts
        // file, so RCODE is 0.
        assertEquals(0, query("phish.test")[31].toInt() and 0xf)

        BlockerState.addToWhitelist("ads.bundled.example")
        // The whitelist entry wins over the bundled list, and the logged entry is recorded as not
        // blocked.
        assertEquals(0, query("ads.bundled.example")[31].toInt() and 0xf)
        assertFalse(BlockerState.recentBlocks.value[0].isBlocked)

        controller.withIntent(Intent(AdBlockVpnService.ACTION_STOP)).startCommand(0, 2)
        assertFalse(BlockerState.vpnRunning.value)
        assertTrue(shadowOf(service).isStoppedBySelf)
    }

    @Test
    fun forwardsToUpstreamAndCachesTheAnswer() {
        val reply = query("www.allowed.test")
        assertEquals(0, reply[31].toInt() and 0xf)
        assertEquals(listOf(10, 1, 2, 3), reply.takeLast(4).map { it.toInt() and 0xff })
        // Summing a valid IPv4 header, checksum field included, gives 0xffff.
        assertEquals(0xffff, onesComplementSum(reply, 0, 20))
        val entry = synchronized(controller.get().cacheLock) {
            // The cache key is domain, query type (1 = A) and upstream address.
            controller.get().responseCache["www.allowed.test|1|$UPSTREAM"]!!
        }
        assertTrue(entry.expiresAt - System.currentTimeMillis() in 55_000..60_000)
        assertEquals("İzin Verildi", BlockerState.recentBlocks.value[0].source)

        // A second query is answered from the cache with its own transaction id.
        stopUpstream()
        val cached = query("www.allowed.test", txId = 0x2b2b)
        // Byte 28 (20 + 8) is the high byte of the transaction id, so 0x2b2b must show 0x2b there.
        assertEquals(0x2b, cached[28].toInt())
        startUpstream()
    }

    @Test
    fun answersIpv6QueriesWithValidChecksums() {
        BlockerState.addToBlocklist("six.test")
        val reply = query("six.test", ipv6 = true)
        assertEquals(6, reply[0].toInt() ushr 4 and 0xf)
        // 40 IPv6 + 8 UDP + 3 puts the RCODE byte at 51.
        assertEquals(3, reply[51].toInt() and 0xf)
        // The UDP sum over the pseudo-header (addresses, length, next header) and the datagram.
        val udpLength = reply.size - 40
        // Bytes 8 to 40 are the source and destination addresses; the length and next header (17,
        // UDP) are added as plain numbers.
        val sum = onesComplementSum(reply, 8, 32) + onesComplementSum(reply, 40, udpLength) + udpLength + 17
        assertEquals(0xffff, (sum and 0xffff) + (sum ushr 16))
    }

    /** Writes one IPv4 or IPv6 UDP DNS query for an A record into the TUN and returns the reply. */
    private fun query(domain: String, txId: Int = 0x1a2b, ipv6: Boolean = false): ByteArray {
        // The flags 0x0100 ask for recursion, one question follows, and putInt(0) clears the
        // answer, authority and additional counts.
        val dns = ByteBuffer.allocate(512).putShort(txId.toShort()).putShort(0x0100).putShort(1).putShort(0).putInt(0)
        domain.split('.').forEach { dns.put(it.length.toByte()).put(it.toByteArray()) }
        // A zero byte ends the name, followed by QTYPE 1 (A) and QCLASS 1 (IN).
        dns.put(0).putShort(1).putShort(1)
        val udpLength = 8 + dns.position()
        val ip = if (ipv6) {
            // The header holds version 6, payload length, next header 17 and hop limit 64,
            // followed by the source and destination addresses.
            ByteBuffer.allocate(40 + udpLength).putInt(0x60000000).putShort(udpLength.toShort()).put(17).put(64)
                .put(ByteArray(15) + byteArrayOf(1)).put(ByteArray(15) + byteArrayOf(2))
        } else {
            // 0x45 means version 4 with a 20-byte header, TTL is 64, the protocol is 17, and the
            // header checksum is left at 0.
            ByteBuffer.allocate(20 + udpLength).put(0x45).put(0).putShort((20 + udpLength).toShort()).putInt(0)
                .put(64).put(17).putShort(0).put(byteArrayOf(10, 111, -34, 1, 10, 111, -34, 2))
        }
        // Source port 40000 and destination port 53; the UDP checksum is left at 0.
        ip.putShort(40000.toShort()).putShort(53).putShort(udpLength.toShort()).putShort(0).put(dns.array(), 0, dns.position())
        val device = ShadowTunnelBuilder.deviceEnd
        device.send(DatagramPacket(ip.array(), ip.capacity()))
        val reply = DatagramPacket(ByteArray(2048), 2048)
        device.receive(reply)
        return reply.data.copyOf(reply.length)
    }

    private fun onesComplementSum(data: ByteArray, offset: Int, length: Int): Int {
        var sum = 0
        for (i in offset until offset + length step 2) {
            // With an odd length, the last byte is paired with a zero low byte.
            val low = if (i + 1 < offset + length) data[i + 1].toInt() and 0xff else 0
            sum += (data[i].toInt() and 0xff shl 8) + low
        }
        // Carries above 16 bits are folded back in until the sum fits in 16 bits.
        while (sum ushr 16 != 0) sum = (sum and 0xffff) + (sum ushr 16)
        return sum
    }

    companion object {
        private const val UPSTREAM = "127.0.0.2"
        private var dnsmasq: Process? = null

        @JvmStatic
        @BeforeClass
        fun startUpstream() {
            val hosts = File.createTempFile("upstream", ".hosts").apply {
                // The resolver only knows these names, so any query that the filter lets through
                // gets NOERROR.
                writeText("10.1.2.3 www.allowed.test\n10.1.2.4 ads.bundled.example phish.test\n")
                setReadable(true, false)
            }
            dnsmasq = ProcessBuilder(
                "dnsmasq", "--keep-in-foreground", "--no-resolv", "--no-hosts", "--pid-file=",
                "--addn-hosts=$hosts", "--listen-address=$UPSTREAM", "--bind-interfaces", "--port=53"
            ).inheritIO().start()
            // There is no readiness check, so the 500 ms pause gives dnsmasq time to bind before
            // the first query.
            Thread.sleep(500)
        }

        @JvmStatic
        @AfterClass
        fun stopUpstream() {
            dnsmasq?.destroy()
            // Waiting for the process to exit ensures it has finished before startUpstream can
            // launch another.
            dnsmasq?.waitFor()
        }
    }
}
