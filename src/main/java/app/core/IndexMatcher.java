/*
 * Records the bounds of the single match whose half-open range [startIndex, endIndex) holds a
 * fixed offset. Until a covering match is found, start and end stay at -1.
 */
package app.core;

/**
 * Records the bounds of the match that covers {@code offset} and stops
 * scanning once the match range has passed it.
 */
public final class IndexMatcher implements MatchCallback {

    public final int offset;

    /**
     * Still -1 after scanning means no match covered offset; otherwise start and end are set
     * together.
     */
    public int start = -1;

    public int end = -1;

    public IndexMatcher(int i) {
        this.offset = i;
    }

    @Override
    public final Object getResult() {
        return this;
    }

    @Override
    public final boolean handleMatch(CharSequence charSequence, int startIndex, int endIndex, MatchedGlyph glyph) {
        // Example with offset 5: match [2,5) ends at 5, so it returns true and scanning goes on;
        // match [5,8) covers 5, records 5 and 8, and returns false.
        int offset = this.offset;
        if (startIndex <= offset && offset < endIndex) {
            this.start = startIndex;
            this.end = endIndex;
            return false;
        }
        if (endIndex <= offset) {
            return true;
        }
        return false;
    }
}
