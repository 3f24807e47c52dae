/*
 * RingBuffer: the entries of a shared flow in a ring of slots whose count is a power of two; size
 * entries stand from index head on. trim drops the entries marked EMPTY_MARK at the tail.
 */
package app.core;

public class RingBuffer {
    public Object[] slots;
    public long head;
    public int size;

    public long headIndex() {
        return head;
    }

    public void trim() {
        while (size > 0 && slots[(int) (head + size - 1) & slots.length - 1] == AppInitializer.EMPTY_MARK) {
            size--;
            AppInitializer.clearSlot(slots, head + size, null);
        }
    }
}
