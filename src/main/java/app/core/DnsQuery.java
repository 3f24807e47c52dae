/*
 * One DNS query taken from a UDP packet on the tunnel: the addresses and ports it came with, the
 * transaction id, query type and name, and the raw DNS message that is forwarded upstream.
 */
package app.core;

public final class DnsQuery {
    public final boolean isIpv6;
    public final byte[] sourceAddress;
    public final byte[] destinationAddress;
    public final int sourcePort;
    public final int destinationPort;
    public final int txId;
    public final int queryType;
    public final String domain;
    public final byte[] dnsPayload;

    public DnsQuery(boolean isIpv6, byte[] sourceAddress, byte[] destinationAddress, int sourcePort, int destinationPort, int txId, int queryType, String domain, byte[] dnsPayload) {
        this.isIpv6 = isIpv6;
        this.sourceAddress = sourceAddress;
        this.destinationAddress = destinationAddress;
        this.sourcePort = sourcePort;
        this.destinationPort = destinationPort;
        this.txId = txId;
        this.queryType = queryType;
        this.domain = domain;
        this.dnsPayload = dnsPayload;
    }
}
