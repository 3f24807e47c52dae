/*
 * ScatterSetSlots: the packed table of an androidx.collection ScatterSet: its control words
 * (metadata) and its element slots, both read live from the set.
 */
package app.core;

import androidx.collection.ScatterSet;

public final class ScatterSetSlots {
    private final ScatterSet<?> set;

    public ScatterSetSlots(ScatterSet<?> set) {
        this.set = set;
    }

    public long[] getMetadata() {
        return set.metadata;
    }

    public Object[] getElements() {
        return set.elements;
    }
}
