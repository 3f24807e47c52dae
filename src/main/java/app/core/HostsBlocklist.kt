/*
 * Keeps two in-memory host blocklists, one for ads and one for threat and phishing hosts, and
 * refreshes them from remote hosts-format lists. loadBlocklists fills both sets once, from the
 * bundled raw resource and from files saved by earlier downloads. updateHosts and
 * updateExtendedHosts run downloadHosts on the IO dispatcher: it parses every source, saves the
 * merged result to a file and then replaces the matching set. matchesBlockedHost checks a host and
 * each of its parent domains against a set, and updateBlockedCount publishes the set sizes to
 * BlockerState.
 */
package app.core

import android.content.Context

import com.eltarix.app.R

import java.io.BufferedReader
import java.io.File
import java.io.InputStreamReader
import java.net.HttpURLConnection
import java.net.URL
import java.util.Locale
import java.util.concurrent.ConcurrentHashMap

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

object HostsBlocklist {
    
    /**
     * Sources are tried in order, and one reachable source is enough for a refresh to succeed.
     */
    var hostsListUrls = listOf(
        "https://adaway.org/hosts.txt", 
        "https://pgl.yoyo.org/adservers/serverlist.php?hostformat=hosts&showintro=0&mimetype=plaintext"
    )

    var phishingListUrls = listOf(
        "https://urlhaus.abuse.ch/downloads/hostfile/",
        "https://phishing.army/download/phishing_army_blocklist.txt"
    )

    /**
     * These are concurrent key sets, so lookups can read them while a refresh on the IO dispatcher
     * clears and refills them.
     */
    val adHosts: ConcurrentHashMap.KeySetView<String, Boolean> = ConcurrentHashMap.newKeySet()
    val phishingHosts: ConcurrentHashMap.KeySetView<String, Boolean> = ConcurrentHashMap.newKeySet()
    /**
     * Volatile so that the unsynchronized first check in loadBlocklists sees the value written
     * inside the lock.
     */
    @Volatile private var loaded = false

    // Tek tip host blocklist indirme fonksiyonu
    private fun downloadHosts(
        context: Context,
        urls: List<String>,
        fileName: String,
        targetSet: ConcurrentHashMap.KeySetView<String, Boolean>,
        includeBuiltIn: Boolean,
        progress: (Int) -> Unit
    ): Result<Int> = runCatching {
        // A set, so a host listed by several sources is stored and counted once; it is presized to
        // limit rehashing on large lists.
        val fetched = HashSet<String>(32768)
        var anySuccess = false

        urls.forEach { urlText ->
            try {
                val connection = URL(urlText).openConnection() as HttpURLConnection
                connection.connectTimeout = 15_000
                connection.readTimeout = 25_000
                connection.setRequestProperty("User-Agent", "EltaRix/1.1")

                // Only 2xx responses count as success. Other codes and any exception skip this
                // source without failing the whole download.
                if (connection.responseCode in 200..299) {
                    connection.inputStream.bufferedReader().useLines { lines ->
                        lines.forEach { line -> parseHostLine(line)?.let { fetched.add(it) } }
                    }
                    anySuccess = true
                }
                connection.disconnect()
            } catch (ignored: Exception) {
                // Tek bir host yedek listesi (mirror) başarısız olursa diğerlerine devam et
            }
        }

        // Throwing here makes runCatching return a failure, so the saved file and the in-memory
        // set keep their previous contents.
        if (!anySuccess || fetched.isEmpty()) {
            throw IllegalStateException("Liste sunucularına ulaşılamadı. İnternet bağlantınızı kontrol edin.")
        }

        File(context.filesDir, fileName).bufferedWriter().use { writer ->
            fetched.forEach { host -> writer.write(host); writer.newLine() }
        }

        // Between clear and addAll, readers can see an empty or partial set. For the ad list, the
        // bundled entries are added back first so they stay blocked after a refresh.
        targetSet.clear()
        if (includeBuiltIn) {
            context.resources.openRawResource(R.raw.ad_hosts).use { stream ->
                BufferedReader(InputStreamReader(stream)).forEachLine { line -> targetSet.add(line) }
            }
        }
        targetSet.addAll(fetched)
        // The reported and returned count covers only the downloaded hosts and excludes the
        // bundled entries.
        progress(fetched.size)
        fetched.size
    }

    /**
     * Matches the exact host or any parent domain. For "a.ads.example.com" it checks that name,
     * then "ads.example.com", "example.com" and "com". Comparison is case-sensitive, so the host
     * should already be lowercase like the parsed entries.
     */
    fun matchesBlockedHost(host: String, blockedHosts: Set<String>): Boolean {
        if (blockedHosts.isEmpty()) return false
        if (blockedHosts.contains(host)) return true
        var dot = host.indexOf('.')
        while (dot != -1) {
            val suffix = host.substring(dot + 1)
            if (blockedHosts.contains(suffix)) return true
            dot = host.indexOf('.', dot + 1)
        }
        return false
    }

    private fun parseHostLine(line: String): String? {
        val commentIndex = line.indexOf('#')
        val clean = (if (commentIndex == -1) line else line.substring(0, commentIndex)).trim()
        if (clean.isEmpty()) return null

        val parts = clean.split(Regex("\\s+"))
        val token = when {
            parts.size >= 2 && (parts[0] == "0.0.0.0" || parts[0] == "127.0.0.1") -> parts[1]
            parts.size == 1 -> parts[0]
            else -> return null
        }

        val host = token.lowercase(Locale.ROOT).trim('.')
        if (host.isEmpty() || host == "localhost" || host == "localhost.localdomain" ||
            host == "broadcasthost" || !host.contains('.')
        ) return null

        return host
    }

    /**
     * Refreshes the ad list together with the bundled entries and stores the downloaded count in
     * BlockerState.extendedListCount.
     */
    suspend fun updateHosts(context: Context): Result<Int> =
        withContext(Dispatchers.IO) {
            downloadHosts(context, hostsListUrls, "extended_ad_hosts.txt", adHosts, includeBuiltIn = true) { count ->
                BlockerState.extendedListCount[context] = count
            }
        }

    /**
     * Refreshes the threat list without bundled entries, and the count goes to
     * BlockerState.threatListCount.
     */
    suspend fun updateExtendedHosts(context: Context): Result<Int> =
        withContext(Dispatchers.IO) {
            downloadHosts(context, phishingListUrls, "threat_c2_phishing_hosts.txt", phishingHosts, includeBuiltIn = false) { count ->
                BlockerState.threatListCount[context] = count
            }
        }

    /**
     * Threat hosts add to the total only while the threat flow is enabled. With 5 custom, 1,000 ad
     * and 200 threat hosts, the total is 1,205 when enabled and 1,005 when disabled, while
     * threatCounter shows 200 either way.
     */
    fun updateBlockedCount() {
        val threats = if (BlockerState.threatEnabledFlow.value) phishingHosts.size else 0
        val adsAndCustoms = adHosts.size
        
        BlockerState.threatCounter.value = phishingHosts.size
        BlockerState.updateCounter.value = BlockerState.customBlocklistFlow.value.size + adsAndCustoms + threats
    }

    fun loadBlocklists(context: Context) {
        // Double-checked locking means only the first call loads. Later calls return at once, so
        // newer data reaches the sets through the update functions, not through this one.
        if (loaded) return
        synchronized(this) {
            if (loaded) return

            adHosts.clear()
            phishingHosts.clear()

            // Temel Reklam listesini yükle
            context.resources.openRawResource(R.raw.ad_hosts).use { stream ->
                BufferedReader(InputStreamReader(stream)).forEachLine { line -> adHosts.add(line) }
            }

            // Kayıtlı yedek reklam listesini yükle
            val extendedFile = File(context.filesDir, "extended_ad_hosts.txt")
            // Saved files are optional. Their entries are trimmed and lowercased, while bundled
            // raw lines are added as read.
            if (extendedFile.exists()) {
                extendedFile.bufferedReader().useLines { lines ->
                    lines.forEach { line -> line.trim().lowercase(Locale.ROOT).takeIf { it.isNotEmpty() }?.let(adHosts::add) }
                }
            }

            // Kayıtlı yedek C2/Phishing listesini yükle
            val phishingFile = File(context.filesDir, "threat_c2_phishing_hosts.txt")
            if (phishingFile.exists()) {
                phishingFile.bufferedReader().useLines { lines ->
                    lines.forEach { line -> line.trim().lowercase(Locale.ROOT).takeIf { it.isNotEmpty() }?.let(phishingHosts::add) }
                }
            }

            loaded = true
            updateBlockedCount()
        }
    }
}
