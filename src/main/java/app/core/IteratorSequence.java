/*
 * Sequence over values given at construction. Kind 1 yields the elements of a stored Iterator, so
 * it can be walked only once (Kotlin's Iterator.asSequence).
 */
package app.core;

import java.util.Iterator;

public final class IteratorSequence implements ItemSequence {
    public final int kind;
    public final Object source;

    public IteratorSequence(int kind, Object source) {
        this.kind = kind;
        this.source = source;
    }

    @Override
    public final Iterator iterator() {
        return (Iterator) source;
    }
}
