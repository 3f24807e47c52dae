/*
 * LogLineMapper: the lambdas BlockerState saves and restores its blocked log with, picked by mode:
 * 1 writes a DnsLogEntry as one tab-separated line (id, timestamp, domain, source),
 * 2 keeps the non-blank lines, 3 reads such a line back as a blocked entry, or null.
 */
package app.core

class LogLineMapper<T, R>(private val mode: Int) : (T) -> R {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(value: T): R = when (mode) {
        1 -> (value as DnsLogEntry).let { "${it.id}\t${it.timestamp}\t${it.domain}\t${it.source}" }
        2 -> (value as String).isNotBlank()
        else -> (value as String).split('\t').takeIf { it.size == 4 }?.let { parts ->
            val id = parts[0].toLongOrNull()
            val timestamp = parts[1].toLongOrNull()
            if (id == null || timestamp == null) null else DnsLogEntry(id, parts[2], true, timestamp, parts[3])
        }
    } as R
}
