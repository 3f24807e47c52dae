/*
 * Immutable record of one logged DNS lookup: id, domain, blocked flag, timestamp and source label.
 * equals compares all five fields, and hashCode folds them in the same order with multiplier 31.
 */
package app.core;

public final class DnsLogEntry {
    public final long id;
    public final String domain;
    public final boolean isBlocked;
    public final long timestamp;
    public final String source;

    public DnsLogEntry(long id, String domain, boolean isBlocked, long timestamp, String source) {
        this.id = id;
        this.domain = domain;
        this.isBlocked = isBlocked;
        this.timestamp = timestamp;
        this.source = source;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DnsLogEntry)) {
            return false;
        }
        DnsLogEntry other = (DnsLogEntry) obj;
        if (this.id != other.id) {
            return false;
        }
        if (!Checks.areEqual(domain, other.domain)) {
            return false;
        }
        if (isBlocked != other.isBlocked) {
            return false;
        }
        if (timestamp != other.timestamp) {
            return false;
        }
        if (!Checks.areEqual(source, other.source)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int hash = Long.hashCode(id) * 31;
        // domain.hashCode and source.hashCode are called directly, so hashing requires both to be
        // non-null, unlike equals, which goes through Checks.areEqual.
        int combined = HashUtils.mixLong(HashUtils.mixBoolean((domain.hashCode() + hash) * 31, 31, isBlocked), 31, timestamp);
        return source.hashCode() + combined;
    }

    @Override
    public final String toString() {
        // isBlocked is printed under the shorter label blocked.
        return "DnsLogEntry(id=" + id + ", domain=" + domain + ", blocked=" + isBlocked + ", timestamp=" + timestamp + ", source=" + source + ")";
    }
}
