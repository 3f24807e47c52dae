/*
 * Computes a position from the bounds origin, the source's current offset and an alignment of the
 * content size. While the source reports no offset, the last specified one is reused, starting at
 * 0.
 */
package app.core;

public final class RateSampler implements PositionProvider {

    public final Aligner alignment;

    public final OffsetSource offsetSource;

    /** Last specified offset, reused while the source reports none. */
    public long lastOffset = 0;

    public RateSampler(Aligner aligner, OffsetSource source) {
        this.alignment = aligner;
        this.offsetSource = source;
    }

    @Override
    public final long calculatePosition(IntBounds bounds, long windowSize, LayoutDir direction, long contentSize) {
        long offset = this.offsetSource.current();
        if (!Offsets.isSpecified(offset)) {
            offset = this.lastOffset;
        }
        // This is written on every call, so after an unspecified reading the remembered offset
        // stays at the most recent specified value.
        this.lastOffset = offset;
        // contentSize is aligned against 0 in the given direction, and the result is added last.
        long aligned = this.alignment.align(contentSize, 0L, direction);
        return IntOffsets.plus(IntOffsets.plus(CommonOps.intOffset(bounds.left, bounds.top), CommonOps.round(this.lastOffset)), aligned);
    }
}
