/*
 * Reads DNS queries out of the IPv4 and IPv6 UDP packets that arrive on the tunnel, and wraps DNS
 * replies into UDP packets going back the other way, with the IP and UDP checksums filled in.
 */
package app.core

object PacketUtils {

    private fun u16(bytes: ByteArray, index: Int): Int =
        (bytes[index].toInt() and 0xff) shl 8 or (bytes[index + 1].toInt() and 0xff)

    private fun put16(bytes: ByteArray, index: Int, value: Int) {
        bytes[index] = (value ushr 8).toByte()
        bytes[index + 1] = value.toByte()
    }

    /**
     * Returns the index just past the name that starts at offset, or -1 when it runs off the end
     * or uses a label type DNS does not define. A compression pointer ends the name after its two
     * bytes.
     */
    @JvmStatic
    fun skipDnsName(message: ByteArray, offset: Int): Int {
        var index = offset
        while (index < message.size) {
            val length = message[index].toInt() and 0xff
            when {
                length == 0 -> return index + 1
                length and 0xc0 == 0xc0 -> return if (index + 2 <= message.size) index + 2 else -1
                length and 0xc0 != 0 -> return -1
                else -> index += 1 + length
            }
        }
        return -1
    }

    /**
     * The UDP header starts at udpOffset of packet. Returns null unless the packet goes to port 53
     * and carries a query with one readable question.
     */
    @JvmStatic
    fun parseUdpQuery(isIpv6: Boolean, source: ByteArray, destination: ByteArray, packet: ByteArray, udpOffset: Int, length: Int): DnsQuery? {
        if (udpOffset + 8 > length || u16(packet, udpOffset + 2) != 53) return null
        val udpEnd = minOf(udpOffset + u16(packet, udpOffset + 4), length)
        val payload = packet.copyOfRange(udpOffset + 8, maxOf(udpEnd, udpOffset + 8))
        if (payload.size < 12 || payload[2].toInt() and 0x80 != 0 || u16(payload, 4) == 0) return null
        val nameEnd = skipDnsName(payload, 12)
        if (nameEnd < 0 || nameEnd + 4 > payload.size) return null
        val labels = ArrayList<String>()
        var index = 12
        while (index < nameEnd - 1) {
            val labelLength = payload[index].toInt() and 0xff
            if (labelLength and 0xc0 != 0) return null
            labels.add(String(payload, index + 1, labelLength, Charsets.ISO_8859_1))
            index += 1 + labelLength
        }
        return DnsQuery(isIpv6, source, destination, u16(packet, udpOffset), 53, u16(payload, 0), u16(payload, nameEnd), labels.joinToString("."), payload)
    }

    /**
     * Builds the IP packet that answers query with the DNS message response: addresses and ports
     * swapped, hop limit 64.
     */
    @JvmStatic
    fun buildDnsResponse(query: DnsQuery, response: ByteArray): ByteArray {
        val headerLength = if (query.isIpv6) 40 else 20
        val udpLength = 8 + response.size
        val packet = ByteArray(headerLength + udpLength)
        val addressLength = query.sourceAddress.size
        if (query.isIpv6) {
            packet[0] = 0x60
            put16(packet, 4, udpLength)
            packet[6] = 17
            packet[7] = 64
            query.destinationAddress.copyInto(packet, 8)
            query.sourceAddress.copyInto(packet, 24)
        } else {
            packet[0] = 0x45
            put16(packet, 2, packet.size)
            packet[6] = 0x40
            packet[8] = 64
            packet[9] = 17
            query.destinationAddress.copyInto(packet, 12)
            query.sourceAddress.copyInto(packet, 16)
            put16(packet, 10, checksum(packet, 0, 20, 0))
        }
        put16(packet, headerLength, query.destinationPort)
        put16(packet, headerLength + 2, query.sourcePort)
        put16(packet, headerLength + 4, udpLength)
        response.copyInto(packet, headerLength + 8)
        // The pseudo-header is both addresses, the protocol and the UDP length.
        val addressStart = headerLength - 2 * addressLength
        val pseudo = checksumSum(packet, addressStart, 2 * addressLength, 17L + udpLength)
        val udpChecksum = checksum(packet, headerLength, udpLength, pseudo)
        put16(packet, headerLength + 6, if (udpChecksum == 0) 0xffff else udpChecksum)
        return packet
    }

    private fun checksumSum(bytes: ByteArray, start: Int, length: Int, initial: Long): Long {
        var sum = initial
        var index = start
        while (index + 1 < start + length) {
            sum += u16(bytes, index)
            index += 2
        }
        if (index < start + length) sum += (bytes[index].toInt() and 0xff) shl 8
        return sum
    }

    private fun checksum(bytes: ByteArray, start: Int, length: Int, initial: Long): Int {
        var sum = checksumSum(bytes, start, length, initial)
        while (sum ushr 16 != 0L) sum = (sum and 0xffff) + (sum ushr 16)
        return sum.inv().toInt() and 0xffff
    }
}
