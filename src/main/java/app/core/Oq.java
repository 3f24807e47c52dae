/*
 * Oq: the packed table of an androidx.collection ScatterSet: a is its control words (metadata), b its
 * element slots, both read live from the set.
 */
package app.core;

import androidx.collection.ScatterSet;

public final class Oq {
    private final ScatterSet<?> set;

    public Oq(ScatterSet<?> set) {
        this.set = set;
    }

    public long[] getA() {
        return set.metadata;
    }

    public Object[] getB() {
        return set.elements;
    }
}
