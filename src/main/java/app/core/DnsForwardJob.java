package app.core;

import com.eltarix.app.data.UpstreamDns;
import com.eltarix.app.vpn.AdBlockVpnService;

import java.io.FileOutputStream;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class DnsForwardJob extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * These fields are captured at construction and copied unchanged into every instance that
     * create makes; cacheKey is the key into the service's responseCache, and startTime is stored
     * in the cache entry.
     */
    public final AdBlockVpnService service;
    public final DnsQuery query;
    public final FileOutputStream outputStream;
    public final String dnsServer;
    public final long startTime;
    public final String cacheKey;

    public DnsForwardJob(AdBlockVpnService service, DnsQuery query, FileOutputStream outputStream, String dnsServer, long startTime, String cacheKey, Continuation continuation) {
        super(2, continuation);
        this.service = service;
        this.query = query;
        this.outputStream = outputStream;
        this.dnsServer = dnsServer;
        this.startTime = startTime;
        this.cacheKey = cacheKey;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // The value returned by invokeSuspend is dropped, so this always yields Unit whatever the
        // job did.
        DnsForwardJob job = (DnsForwardJob) create((CoroutineScope) scope, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        job.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new DnsForwardJob(service, query, outputStream, dnsServer, startTime, cacheKey, continuation);
    }

    @Override
    public final Object invokeSuspend(Object value) {
        // The DNS header is 12 bytes long, so the question section starts at byte 12; offset then
        // walks forward through the message.
        int offset = 12;
        // Rethrows any failure handed in on resume before any work starts.
        ResultKt.throwOnFailure(value);
        // The setting is read once, so the block decision and the source label below both use the
        // same value.
        UpstreamDns upstreamDns = BlockerState.upstreamDns.getValue();
        // The configured server gets 2000 as its last argument, while the fallback below gets
        // 1500.
        byte[] response = service.forwardQuery(query.dnsPayload, dnsServer, 2000);
        // fall back to 1.1.1.1 when the configured server gives no answer
        if (response == null) {
            if (!Checks.areEqual(dnsServer, "1.1.1.1")) {
                response = service.forwardQuery(query.dnsPayload, "1.1.1.1", 1500);
            } else {
                response = null;
            }
        }
        // If both attempts return null, nothing is cached, logged or written, and this job sends
        // no reply.
        if (response != null) {
            boolean blocked;
            decide: {
                allowed: {
                    // Under any other setting, blocked stays false. The 12-byte minimum makes sure
                    // every header byte read below exists.
                    if ((upstreamDns == UpstreamDns.ADGUARD || upstreamDns == UpstreamDns.QUAD9 || upstreamDns == UpstreamDns.CUSTOM)
                            && response.length >= 12) {
                        // RCODE 3 (NXDOMAIN) counts as blocked
                        if ((response[3] & 0xf) != 3) {
                            // Counts are big-endian 16-bit fields: QDCOUNT is in bytes 4–5 and
                            // ANCOUNT in bytes 6–7. For example, bytes 6 and 7 equal to 0x01 and
                            // 0x02 give 258 answers.
                            int questionCount = (response[4] & 0xff) << 8 | response[5] & 0xff;
                            int answerHigh = (response[6] & 0xff) << 8;
                            int answerCount = response[7] & 0xff | answerHigh;
                            // A successful reply with no answers has nothing that could be a
                            // sinkhole address, so it counts as allowed.
                            if (answerCount <= 0) {
                                break allowed;
                            }
                            // skip the question section
                            for (int question = 0; question < questionCount; question++) {
                                // A negative result means the name could not be parsed; otherwise
                                // it is the index just past the name. The extra 4 bytes skip QTYPE
                                // and QCLASS. Any parse failure here counts as allowed.
                                int nameEnd = PacketUtils.skipDnsName(response, offset);
                                if (nameEnd < 0) {
                                    break allowed;
                                }
                                offset = nameEnd + 4;
                                if (offset > response.length) {
                                    break allowed;
                                }
                            }
                            int answer = 0;
                            sinkholed: {
                                for (; answer < answerCount; answer++) {
                                    // Each answer is a name followed by 10 fixed bytes: type (2),
                                    // class (2), TTL (4) and data length (2, at nameEnd+8..9). The
                                    // record data begins at nameEnd+10. A malformed record ends
                                    // the loop and falls through to allowed.
                                    int nameEnd = PacketUtils.skipDnsName(response, offset);
                                    if (nameEnd < 0) {
                                        break;
                                    }
                                    int dataStart = nameEnd + 10;
                                    if (dataStart > response.length) {
                                        break;
                                    }
                                    int typeHigh = (response[nameEnd] & 0xff) << 8;
                                    int type = response[nameEnd + 1] & 0xff | typeHigh;
                                    int lengthHigh = (response[nameEnd + 8] & 0xff) << 8;
                                    int dataLength = response[nameEnd + 9] & 0xff | lengthHigh;
                                    // offset moves past this record's data so that the next pass
                                    // starts at the next answer. The bounds check also guards the
                                    // data bytes read below.
                                    offset = dataStart + dataLength;
                                    if (offset > response.length) {
                                        break;
                                    }
                                    // A record pointing at 0.0.0.0
                                    if (type == 1 && dataLength == 4 && response[dataStart] == 0 && response[nameEnd + 11] == 0 && response[nameEnd + 12] == 0) {
                                        nameEnd += 13;
                                        if (response[nameEnd] == 0) {
                                            break sinkholed;
                                        }
                                    }
                                    // AAAA record pointing at ::
                                    if (type == 28 && dataLength == 16) {
                                        // The first nonzero byte leaves only this while loop, so
                                        // the scan goes on with the next answer.
                                        int index = 0;
                                        while (true) {
                                            if (index >= 16) {
                                                break sinkholed;
                                            }
                                            if (response[dataStart + index] != 0) {
                                                break;
                                            }
                                            index++;
                                        }
                                    }
                                }
                                // Reached when every answer was scanned without finding a zero
                                // address, or when parsing stopped early.
                                break allowed;
                            }
                        }
                        // Reached only through NXDOMAIN or a zero-address record.
                        blocked = true;
                        break decide;
                    }
                }
                blocked = false;
            }
            String source;
            // CUSTOM falls into the default branch, as does any other setting, and its label
            // includes the configured server address.
            switch (upstreamDns) {
                case ADGUARD:
                    source = "AdGuard DNS";
                    break;
                case QUAD9:
                    source = "Quad9 DNS";
                    break;
                default:
                    source = "\u00dcst DNS (" + dnsServer + ")";
                    break;
            }
            synchronized (service.cacheLock) {
                // The entry expires 60000 ms after it is stored and keeps the raw upstream bytes
                // together with the decision.
                service.responseCache.put(cacheKey, new DnsCacheEntry(response, 60000L + System.currentTimeMillis(), blocked, source, startTime));
            }
            // Only blocked lookups refresh the service notification; allowed ones are only logged.
            if (blocked) {
                BlockerState.INSTANCE.logBlocked(query.domain, source, true);
                service.updateNotification();
            } else {
                BlockerState.INSTANCE.logBlocked(query.domain, "\u0130zin Verildi", false);
            }
            byte[] packet = PacketUtils.buildDnsResponse(query, response);
            // Holding writeLock keeps this packet from interleaving with any other write made
            // under the same lock. A failed write leaves the cache entry and log in place.
            synchronized (service.writeLock) {
                try {
                    outputStream.write(packet);
                } catch (Exception e) {
                    // write errors are ignored
                }
            }
        }
        return Unit.INSTANCE;
    }
}
