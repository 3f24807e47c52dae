/*
 * Handle that removes its own entry from a RingBuffer when released. Under the buffer's monitor,
 * it clears the slot only if the index has not yet fallen behind the head and the slot still holds
 * this exact handle. It then marks the slot with EMPTY_MARK and trims the buffer.
 */
package app.core;

public final class CacheEntryRemover implements Releasable {
    public final RingBuffer buffer;
    public final long index;
    public final Object range;
    public final CancellableResumption item;

    public CacheEntryRemover(RingBuffer buffer, long index, Object range, CancellableResumption item) {
        this.buffer = buffer;
        this.index = index;
        this.range = range;
        this.item = item;
    }

    @Override
    public final void release() {
        RingBuffer buffer = this.buffer;
        synchronized (buffer) {
            if (this.index >= buffer.headIndex()) {
                Object[] slots = buffer.slots;
                Checks.checkNotNull(slots);
                long index = this.index;
                // slot count is a power of two
                if (slots[(int) index & slots.length - 1] == this) {
                    AppInitializer.clearSlot(slots, index, AppInitializer.EMPTY_MARK);
                    buffer.trim();
                }
            }
        }
    }
}
