/*
 * Bidirectional iterator with two modes chosen by the constructor. Kind 0 walks elements of an
 * array, and kind 1 yields one stored value. The cursor and bounds come from IndexedIterator
 * through index, hasNext and hasPrevious.
 */
package app.core;

import java.util.NoSuchElementException;

public final class ArrayIterator extends IndexedIterator {
    public final int kind;
    public final Object value;

    /**
     * The cursor is used directly as an array index, so index must be a valid position in values
     * rather than an offset from some start.
     */
    public ArrayIterator(Object[] values, int index, int size) {
        super(index, size);
        this.kind = 0;
        this.value = values;
    }

    @Override
    public final Object next() {
        switch (kind) {
            case 0:
                {
                    if (!hasNext()) {
                        throw new NoSuchElementException();
                    }
                    // next reads at the cursor and then advances, while previous steps back and
                    // then reads. A next followed by a previous therefore returns the same element
                    // twice.
                    int position = index++;
                    return ((Object[]) value)[position];
                }
            default:
                if (!hasNext()) {
                    throw new NoSuchElementException();
                }
                index++;
                return value;
        }
    }

    @Override
    public final Object previous() {
        switch (kind) {
            case 0:
                {
                    if (!hasPrevious()) {
                        throw new NoSuchElementException();
                    }
                    int position = --index;
                    return ((Object[]) value)[position];
                }
            default:
                if (!hasPrevious()) {
                    throw new NoSuchElementException();
                }
                index--;
                return value;
        }
    }

    /**
     * Built with a size of 1, so this mode always returns the same value whatever the cursor
     * position.
     */
    public ArrayIterator(int index, Object value) {
        super(index, 1);
        this.kind = 1;
        this.value = value;
    }
}
