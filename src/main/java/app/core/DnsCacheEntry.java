/*
 * A cached upstream answer: the raw DNS response, when it expires, whether it counted as blocked
 * and with which source label, and the list version it was stored under.
 */
package app.core;

public final class DnsCacheEntry {
    public final byte[] response;
    public final long expiresAt;
    public final boolean blocked;
    public final String reason;
    public final long version;

    public DnsCacheEntry(byte[] response, long expiresAt, boolean blocked, String reason, long version) {
        this.response = response;
        this.expiresAt = expiresAt;
        this.blocked = blocked;
        this.reason = reason;
        this.version = version;
    }
}
