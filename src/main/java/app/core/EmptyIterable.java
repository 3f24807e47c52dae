/*
 * Singleton ItemSequence whose iterator() always returns the shared EmptyIterator.INSTANCE.
 */
package app.core;

import java.util.Iterator;

import kotlin.collections.EmptyIterator;
public final class EmptyIterable implements ItemSequence {
    public static final EmptyIterable INSTANCE = new EmptyIterable();

    @Override
    public final Iterator iterator() {
        return EmptyIterator.INSTANCE;
    }
}
