/*
 * Runs a local VPN whose only routes are a made-up DNS server address, so the system's DNS queries
 * arrive as packets on the TUN interface while other traffic stays outside it. A dedicated thread
 * reads those packets, and handlePacket parses each UDP DNS query. A blocked domain gets an
 * NXDOMAIN reply built from the query itself, a fresh cached answer is replayed, and anything else
 * is forwarded to an upstream server on a coroutine. onStartCommand sets up the notification, the
 * wake-up pipe, the tunnel, the scope and the thread, and stopTunnel takes them down in a fixed
 * order. The tunnel thread and up to eight coroutines share the TUN output (guarded by writeLock)
 * and the response cache (guarded by cacheLock).
 */
package com.eltarix.app.vpn

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.content.pm.ServiceInfo
import android.net.VpnService
import android.os.Build
import android.os.ParcelFileDescriptor
import android.os.PowerManager
import android.os.Process
import android.system.ErrnoException
import android.system.Os
import android.system.OsConstants
import android.system.StructPollfd
import androidx.core.app.NotificationCompat
import com.eltarix.app.MainActivity
import com.eltarix.app.R
import com.eltarix.app.data.UpstreamDns
import app.core.BlockerState
import app.core.DnsCacheEntry
import app.core.DnsForwardJob
import app.core.HostsBlocklist
import app.core.PacketUtils.buildDnsResponse as buildUdpResponse
import app.core.PacketUtils.parseUdpQuery
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.launch
import java.io.FileDescriptor
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.InterruptedIOException
import java.net.DatagramPacket
import java.net.DatagramSocket
import java.net.InetAddress
import java.util.Locale
import java.util.concurrent.ConcurrentHashMap

class AdBlockVpnService : VpnService() {

    /**
     * A non-null tunnelFd together with running == true marks a live tunnel, and onStartCommand
     * checks both before building another one.
     */
    private var tunnelFd: ParcelFileDescriptor? = null
    /**
     * Both pipe ends stay null when Os.pipe failed; the tunnel is then opened in blocking mode and
     * the loop sleeps instead of polling.
     */
    private var pipeReadFd: FileDescriptor? = null
    private var pipeWriteFd: FileDescriptor? = null

    /**
     * Written by stopTunnel and read by the tunnel thread without a lock, so it must be volatile
     * for the loop to see the change.
     */
    @Volatile
    private var running = false

    private var tunnelThread: Thread? = null
    private var scope: CoroutineScope? = null

    private var lastNotifyTime: Long = 0L

    // TUN çıkışına paket yazım kilidi
    @JvmField val writeLock = Any()

    // Hafif ve thread-safe LRU önbelleği
    @JvmField val cacheLock = Any()
    /**
     * The third constructor argument turns on access order, so each get moves an entry to the end.
     * removeEldestEntry then drops the least recently used entry once a put makes the size 257.
     * Because even reads reorder the map, every access happens under cacheLock.
     */
    @JvmField val responseCache = object : LinkedHashMap<String, DnsCacheEntry>(256, 0.75f, true) {
        override fun removeEldestEntry(eldest: MutableMap.MutableEntry<String, DnsCacheEntry>?): Boolean {
            return size > 256
        }
    }

    // Upstream DNS sunucu adreslerinin çözümlenmiş önbelleği
    private val resolvedAddresses = ConcurrentHashMap<String, InetAddress>()

    /**
     * The blocked count is read once when the notification is built. The stop action sends
     * ACTION_STOP back into onStartCommand, and its distinct request code (1 against 0) keeps the
     * two PendingIntents apart.
     */
    private fun buildNotification(): Notification {
        val mainIntent = PendingIntent.getActivity(
            this, 0,
            Intent(this, MainActivity::class.java),
            PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
        )
        val stopIntent = PendingIntent.getService(
            this, 1,
            Intent(this, AdBlockVpnService::class.java).apply { action = ACTION_STOP },
            PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
        )
        val blockedCount = BlockerState.blockedTotal.value
        return NotificationCompat.Builder(this, CHANNEL_ID)
            .setSmallIcon(R.drawable.ic_shield)
            .setContentTitle("Acme Reklam Kalkanı Aktif")
            .setContentText("$blockedCount reklam/takip isteği engellendi")
            .setContentIntent(mainIntent)
            .setOngoing(true)
            .addAction(R.drawable.ic_shield, "Durdur", stopIntent)
            .build()
    }

    /**
     * The repositories are initialised on every call, including the stop path, because stopTunnel
     * uses BlockerState.
     */
    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        BlockerState.init(this)
        HostsBlocklist.loadBlocklists(this)

        when (intent?.action) {
            ACTION_STOP -> {
                stopTunnel()
                return START_NOT_STICKY
            }
        }

        // A repeated start while the tunnel is live returns at once, so a second tunnel and thread
        // are never created.
        if (tunnelFd != null && running) return START_STICKY

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            (getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager).apply {
                createNotificationChannel(NotificationChannel(
                    CHANNEL_ID,
                    "Reklam Kalkanı",
                    NotificationManager.IMPORTANCE_LOW
                ).apply {
                    setShowBadge(false)
                    lockscreenVisibility = Notification.VISIBILITY_PRIVATE
                })
            }
        }

        val notification = buildNotification()
        // API 34 and later require the foreground service type to be passed explicitly.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            startForeground(NOTIFICATION_ID, notification, ServiceInfo.FOREGROUND_SERVICE_TYPE_SPECIAL_USE)
        } else {
            startForeground(NOTIFICATION_ID, notification)
        }

        // Tünel döngüsünü uyandırmak için pipe: [0] okuma, [1] yazma ucu
        val fds = runCatching { Os.pipe() }.getOrNull()
        // Only the /32 and /128 routes to the fake DNS addresses go through the tunnel, so only
        // DNS traffic enters it. The IPv6 setup sits inside runCatching, so a failure there leaves
        // an IPv4-only tunnel. Excluding this app's own package keeps its traffic out of the
        // tunnel.
        val tun = Builder()
            .setSession("Acme Reklam Kalkanı DNS")
            .setMtu(1500)
            .setBlocking(fds == null)
            .addAddress("10.111.222.1", 32)
            .addDnsServer("10.111.222.2")
            .addRoute("10.111.222.2", 32).also { b ->
                runCatching {
                    b.addAddress("fd00:111:222::1", 128)
                        .addDnsServer("fd00:111:222::2")
                        .addRoute("fd00:111:222::2", 128)
                }
                runCatching { b.addDisallowedApplication(packageName) }
            }.establish()

        // establish returns null when VPN permission is missing. The pipe ends are not yet stored
        // in fields, so they are closed here because stopTunnel would never see them.
        if (tun == null) {
            fds?.get(0)?.let { runCatching { Os.close(it) } }
            fds?.get(1)?.let { runCatching { Os.close(it) } }
            stopTunnel()
            return START_STICKY
        }

        // All fields are set before running becomes true and the thread starts, so the loop never
        // sees a half-initialised service.
        tunnelFd = tun
        pipeReadFd = fds?.get(0)
        pipeWriteFd = fds?.get(1)
        running = true
        BlockerState.setVpnRunning(true)
        // The SupervisorJob stops one failing forward from cancelling the others.
        // limitedParallelism(8) caps the forwarding jobs and the notification loop at eight IO
        // threads in total.
        val serviceScope = CoroutineScope(SupervisorJob() + Dispatchers.IO.limitedParallelism(8))
        scope = serviceScope
        serviceScope.launch {
            // Checks every 45 seconds and emits only when the blocked count has changed;
            // updateNotification throttles further on top of this.
            flow {
                var lastBlocked = -1L
                while (true) {
                    delay(45_000)
                    val blocked = BlockerState.blockedTotal.value
                    if (blocked == lastBlocked) continue
                    lastBlocked = blocked
                    emit(Unit)
                }
            }.collect {
                updateNotification()
            }
        }

        // The thread gets the pipe read end as an argument rather than through the field, which
        // stopTunnel later clears.
        tunnelThread = Thread(TunnelLoop(tun, fds?.get(0), serviceScope), "EltaRix-TUN").also {
            it.start()
        }
        return START_STICKY
    }

    /**
     * Called when the user revokes the VPN or another VPN takes over, so the tunnel and service
     * have to stop.
     */
    override fun onRevoke() {
        stopTunnel()
        super.onRevoke()
    }

    override fun onDestroy() {
        stopTunnel()
        super.onDestroy()
    }

    /**
     * Returns the body of the tunnel thread. With a pipe it waits on the TUN and the pipe
     * together; without one it checks available() and sleeps for 50 ms. The loop only ends when
     * running turns false or an exception escapes.
     */
    private fun TunnelLoop(
        tun: ParcelFileDescriptor,
        readFd: FileDescriptor?,
        svcScope: CoroutineScope
    ): Runnable {
        return Runnable {
            runCatching { Process.setThreadPriority(Process.THREAD_PRIORITY_FOREGROUND) }
            val input = FileInputStream(tun.fileDescriptor)
            val output = FileOutputStream(tun.fileDescriptor)
            // 65536 bytes holds any IP packet. The buffer is reused for each packet, and
            // handlePacket runs synchronously, so it is only overwritten after that call returns.
            val buffer = ByteArray(65536)
            val pipeBuf = ByteArray(256)
            try {
                while (running) {
                    val hasPipe = readFd != null
                    var tunAvailable = false

                    if (!hasPipe) {
                        tunAvailable = runCatching { input.available() }.getOrDefault(0) > 0
                    }

                    if (!tunAvailable) {
                        if (hasPipe) {
                            // The poll array is rebuilt each pass so that revents from an earlier
                            // poll never carry over.
                            var pollFd = arrayOf(
                                StructPollfd().apply {
                                    fd = tun.fileDescriptor
                                    events = (OsConstants.POLLIN or OsConstants.POLLERR).toShort()
                                },
                                StructPollfd().apply {
                                    fd = readFd
                                    events = OsConstants.POLLIN.toShort()
                                }
                            )

                            try {
                                // The 50 ms timeout bounds how long the loop takes to notice
                                // running == false even if no wake-up byte arrives. After any
                                // wake-up a read is attempted; on the non-blocking TUN, a read
                                // with no packet fails and lands in the length <= 0 branch.
                                Os.poll(pollFd, 50)
                            } catch (e: ErrnoException) {
                                // A signal interrupting poll is not an error, so the loop retries.
                                if (e.errno == OsConstants.EINTR) continue
                                throw e
                            }

                            // The byte from stopTunnel is drained so the pipe stops reporting
                            // readable on later polls.
                            if ((pollFd[1].revents.toInt() and OsConstants.POLLIN) != 0) {
                                runCatching { Os.read(readFd, pipeBuf, 0, pipeBuf.size) }
                            }
                        } else {
                            Thread.sleep(50)
                            continue
                        }
                    }

                    // A failed read (for example, no packet ready) is mapped to -1 and treated
                    // like an empty read.
                    val length = runCatching { input.read(buffer) }.getOrDefault(-1)
                    if (length <= 0) {
                        Thread.yield()
                        continue
                    }

                    handlePacket(buffer, length, output, svcScope)
                }
            } catch (e: InterruptedIOException) {
                // Durdurulduğunda normal çıkış artefaktı
            } catch (e: Exception) {
                // An error while still running shuts the whole service down. Errors caused by
                // stopTunnel closing the descriptors come after running is false and are ignored.
                if (running) stopTunnel()
            } finally {
                runCatching { input.close() }
                runCatching { output.close() }
            }
        }
    }

    /**
     * For IPv4, the low nibble of byte 0 times 4 gives the header length (0x45 gives 20), byte 9
     * == 17 means UDP, and the addresses sit at bytes 12–20. The 28-byte minimum is 20 bytes of
     * IPv4 header plus 8 bytes of UDP header. IPv6 has a fixed 40-byte header, so its minimum is
     * 48; byte 6 == 17 is accepted only when UDP follows directly, and the addresses sit at bytes
     * 8–40.
     */
    private fun handlePacket(
        buffer: ByteArray,
        length: Int,
        output: FileOutputStream,
        svcScope: CoroutineScope
    ) {
        // IPv4 veya IPv6 üzerindeki UDP paketinden DNS sorgusunu ayrıştır
        val udp = (if (length < 28) {
            null
        } else {
            val firstByte = buffer[0].toInt()
            when (firstByte ushr 4 and 0xf) {
                4 -> {
                    val headerLength = (firstByte and 0xf) * 4
                    if (headerLength >= 20 && length >= headerLength + 8 && (buffer[9].toInt() and 0xff) == 17) {
                        parseUdpQuery(false, buffer.copyOfRange(12, 16), buffer.copyOfRange(16, 20), buffer, headerLength, length)
                    } else {
                        null
                    }
                }
                6 -> if (length >= 48 && (buffer[6].toInt() and 0xff) == 17) {
                    parseUdpQuery(true, buffer.copyOfRange(8, 24), buffer.copyOfRange(24, 40), buffer, 40, length)
                } else {
                    null
                }
                else -> null
            }
        }) ?: return

        // For example, "Ads.Example.COM." becomes "ads.example.com" for matching, while the cache
        // key and the logs keep the raw udp.domain.
        val domain = udp.domain.trim().lowercase(Locale.ROOT).trimEnd('.')
        // The allowlist wins over everything. Next comes the custom list, then the threat list
        // (only when enabled), then the general blocklist. An empty domain is never blocked.
        val isBlockedLocally = domain.isNotEmpty() && !HostsBlocklist.matchesBlockedHost(domain, BlockerState.whitelist.value)
                && (HostsBlocklist.matchesBlockedHost(domain, BlockerState.customBlocklist.value)
                || if (BlockerState.threatEnabled.value) {
                    HostsBlocklist.matchesBlockedHost(domain, HostsBlocklist.phishingHosts) ||
                            HostsBlocklist.matchesBlockedHost(domain, HostsBlocklist.adHosts)
                } else {
                    HostsBlocklist.matchesBlockedHost(domain, HostsBlocklist.adHosts)
                })

        if (isBlockedLocally) {
            val fallbackPayload = udp.dnsPayload

            // Soru bölümünü koruyup NXDOMAIN yanıtı üret
            val finalResponse = if (fallbackPayload.size >= 12) {
                // Walks the QNAME labels that follow the 12-byte header, then adds 4 bytes for
                // QTYPE and QCLASS. For "a.io": 12 → 14 → 17, the zero byte gives 18, and end is
                // 22. coerceAtMost keeps end inside the payload.
                var queryEnd = 12
                while (queryEnd < fallbackPayload.size) {
                    val labelLength = fallbackPayload[queryEnd].toInt() and 0xff
                    if (labelLength == 0) {
                        queryEnd += 1
                        break
                    }
                    queryEnd += 1 + labelLength
                }
                val end = (queryEnd + 4).coerceAtMost(fallbackPayload.size)
                val dnsCopy = fallbackPayload.copyOf(end)
                // Sets the header flags to a response with recursion bits and RCODE 3 (NXDOMAIN),
                // with one question and zero answer, authority and additional records. Copying
                // only up to end drops any trailing records, which matches the zero counts.
                dnsCopy[2] = 0x81.toByte()
                dnsCopy[3] = 0x83.toByte()
                dnsCopy[4] = 0
                dnsCopy[5] = 1
                dnsCopy[6] = 0
                dnsCopy[7] = 0
                dnsCopy[8] = 0
                dnsCopy[9] = 0
                dnsCopy[10] = 0
                dnsCopy[11] = 0
                dnsCopy
            } else {
                // A payload shorter than the 12-byte header is sent back unchanged.
                fallbackPayload
            }

            val finalResponse2 = buildUdpResponse(udp, finalResponse)
            synchronized(writeLock) {
                runCatching { output.write(finalResponse2) }
            }

            BlockerState.INSTANCE.logBlocked(udp.domain, "Yerel Liste", true)
            // Only blocked queries trigger a notification refresh; updateNotification decides
            // whether it is actually redrawn.
            updateNotification()
            return
        }

        val selectedUpstream = BlockerState.upstreamDns.value
        val upstreamIp = if (selectedUpstream == UpstreamDns.CUSTOM) {
            val customIp = BlockerState.customDnsIp.value.trim()
            if (BlockerState.isIpv4(customIp)) customIp else "1.1.1.1"
        } else {
            selectedUpstream.ip
        }
        // The version is read once, so the entry stored later carries the version that was current
        // when the query arrived, and a newer version makes it stale on its next lookup.
        val cacheVersion = BlockerState.changeCount
        // Including the upstream IP in the key means switching servers never replays another
        // server's answer.
        val cacheKey = "${udp.domain}|${udp.queryType}|$upstreamIp"
        val now = System.currentTimeMillis()

        // An expired or stale hit is removed here, so it is never returned. A fresh hit becomes
        // the most recently used entry.
        val cached = synchronized(cacheLock) {
            val hit = responseCache[cacheKey]
            if (hit != null) {
                if (hit.expiresAt > now && hit.version == cacheVersion) {
                    hit
                } else {
                    responseCache.remove(cacheKey)
                    null
                }
            } else {
                null
            }
        }

        if (cached != null) {
            val cachedPayload = cached.response
            // The cached array is shared by every later hit, so a copy gets this query's
            // transaction ID; txId 0x1A2B becomes the bytes 0x1A and 0x2B.
            val dnsCopy = cachedPayload.copyOf()
            if (dnsCopy.size >= 2) {
                dnsCopy[0] = ((udp.txId ushr 8) and 0xff).toByte()
                dnsCopy[1] = (udp.txId and 0xff).toByte()
            }
            val finalResponse = buildUdpResponse(udp, dnsCopy)
            synchronized(writeLock) {
                runCatching { output.write(finalResponse) }
            }

            // DnsForwardJob marks an entry blocked when the upstream answered NXDOMAIN or a zero
            // address.
            if (cached.blocked) {
                BlockerState.INSTANCE.logBlocked(udp.domain, cached.reason, true)
                updateNotification()
            } else {
                BlockerState.INSTANCE.logBlocked(udp.domain, "İzin Verildi", false)
            }
            return
        }

        // Forwarding can wait up to 1 s, so it runs on the scope and keeps the tunnel thread free
        // for the next packet. DnsForwardJob stores the answer under cacheKey with this
        // cacheVersion, logs it and writes it back.
        svcScope.launch(block = DnsForwardJob(this, udp, output, upstreamIp, cacheVersion, cacheKey, null) as suspend CoroutineScope.() -> Unit)
    }

    /**
     * Refreshes only when at least 20 s have passed since the last redraw, the screen is
     * interactive, and the blocked count differs from the one last shown.
     */
    fun updateNotification() {
        val now = System.currentTimeMillis()
        if (now - lastNotifyTime < 20_000) return

        val pm = getSystemService(Context.POWER_SERVICE) as? PowerManager
        if (pm != null && !pm.isInteractive) return

        val currentBlocked = BlockerState.blockedTotal.value
        if (currentBlocked == lastBlockedCount) return

        lastNotifyTime = now
        lastBlockedCount = currentBlocked
        val manager = getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        manager.notify(NOTIFICATION_ID, buildNotification())
    }
    /**
     * Starting at -1 means the first eligible call always redraws.
     */
    private var lastBlockedCount = -1L

    /**
     * Uses a new socket per query. protect() routes the socket outside the VPN, and if that fails
     * the query is dropped. Any exception, including the receive timeout, returns null. Replies
     * longer than 2048 bytes are cut to the buffer size.
     */
    fun forwardQuery(query: ByteArray, upstreamIp: String, timeoutMs: Int = 1000): ByteArray? {
        var socket: DatagramSocket? = null
        return try {
            socket = DatagramSocket()

            if (!protect(socket)) return null

            socket.soTimeout = timeoutMs

            // Sunucu adresini önbellekten al
            val destAddr = resolvedAddresses.getOrPut(upstreamIp) { InetAddress.getByName(upstreamIp) }

            socket.send(DatagramPacket(query, query.size, destAddr, DNS_PORT))

            val responseBuffer = ByteArray(2048)
            val datagramPacket = DatagramPacket(responseBuffer, responseBuffer.size)
            socket.receive(datagramPacket)
            responseBuffer.copyOf(datagramPacket.length)
        } catch (e: Exception) {
            null
        } finally {
            runCatching { socket?.close() }
        }
    }

    /**
     * running is cleared first, so the loop's error handler does not call back into stopTunnel.
     * The session is closed under the repository's lock, so two concurrent stops close it once.
     * Then a byte wakes the poll, the scope is cancelled, the TUN is closed, and the thread gets
     * up to 500 ms to finish before the pipe read end it polls is closed. On repeated calls the
     * already-nulled fields are skipped.
     */
    private fun stopTunnel() {
        running = false
        BlockerState.setVpnRunning(false)
        synchronized(BlockerState.INSTANCE) {
            if (BlockerState.refreshPending) {
                BlockerState.persistStats(System.currentTimeMillis(), true)
            }
        }

        val writeFd = pipeWriteFd
        pipeWriteFd = null
        writeFd?.let {
            runCatching { Os.write(it, byteArrayOf(1), 0, 1) }
            runCatching { Os.close(it) }
        }

        scope?.cancel()
        scope = null

        runCatching { tunnelFd?.close() }
        tunnelFd = null

        runCatching { tunnelThread?.join(500) }
        tunnelThread = null

        pipeReadFd?.let { runCatching { Os.close(it) } }
        pipeReadFd = null

        synchronized(cacheLock) {
            responseCache.clear()
        }

        stopForeground(STOP_FOREGROUND_REMOVE)
        stopSelf()
    }

    companion object {
        /**
         * Public so that other components can send a stop request with this action.
         */
        const val ACTION_STOP = "com.eltarix.app.VPN_STOP"
        private const val CHANNEL_ID = "reklam_kalkani_vpn"
        private const val NOTIFICATION_ID = 1001
        private const val DNS_PORT = 53
    }
}
