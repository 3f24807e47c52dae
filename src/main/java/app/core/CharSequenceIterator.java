/*
 * Adapts a CharSequence to java.text.CharacterIterator over indices 0 to endIndex, so callers walk
 * only that prefix of text. next, previous, current and last return DONE (65535) at the range
 * edges instead of throwing; only setIndex throws.
 */
package app.core;

import java.text.CharacterIterator;

public final class CharSequenceIterator implements CharacterIterator {
    public final CharSequence text;
    public final int endIndex;
    public int position;

    public CharSequenceIterator(CharSequence paragraphText, int endIdx) {
        this.text = paragraphText;
        this.endIndex = endIdx;
        this.position = getBeginIndex();
    }

    @Override
    public final char first() {
        this.position = getBeginIndex();
        return current();
    }

    @Override
    public final char last() {
        if (getEndIndex() == getBeginIndex()) {
            this.position = getEndIndex();
            // An empty range leaves position at the end and returns DONE, as the CharacterIterator
            // contract requires.
            return (char) 65535;
        }
        int last = getEndIndex() - 1;
        this.position = last;
        return this.text.charAt(last);
    }

    @Override
    public final char current() {
        if (this.position == getEndIndex()) {
            return (char) 65535;
        }
        return this.text.charAt(this.position);
    }

    @Override
    public final char next() {
        int nextPosition = this.position + 1;
        this.position = nextPosition;
        int endIndex = getEndIndex();
        // Stepping past the last character clamps position to endIndex, so repeated next calls
        // keep returning DONE instead of leaving the range.
        if (nextPosition >= endIndex) {
            this.position = endIndex;
            return (char) 65535;
        }
        return this.text.charAt(this.position);
    }

    @Override
    public final char previous() {
        int currentPosition = this.position;
        // At the start, previous returns DONE and leaves position unchanged.
        if (currentPosition <= getBeginIndex()) {
            return (char) 65535;
        }
        int previousPosition = currentPosition - 1;
        this.position = previousPosition;
        return this.text.charAt(previousPosition);
    }

    @Override
    public final char setIndex(int index) {
        // endIndex itself is allowed and yields DONE through current; anything outside 0 to
        // endIndex throws.
        if (index > getEndIndex() || index < getBeginIndex()) {
            throw new IllegalArgumentException("invalid position");
        }
        this.position = index;
        return current();
    }

    @Override
    public final int getBeginIndex() {
        return 0;
    }

    @Override
    public final int getEndIndex() {
        return this.endIndex;
    }

    @Override
    public final int getIndex() {
        return this.position;
    }

    @Override
    public final Object clone() {
        // CharacterIterator extends Cloneable, so the catch is not reached; the copy shares text
        // and keeps the current position.
        try {
            return super.clone();
        } catch (CloneNotSupportedException unused) {
            throw new InternalError();
        }
    }
}
