/*
 * AppInitializer: the slot marker and slot write of a RingBuffer. EMPTY_MARK stands in a slot whose
 * entry was given up; clearSlot writes a value at an index that wraps around the power-of-two ring.
 */
package app.core;

public final class AppInitializer {
    public static final Object EMPTY_MARK = new Object();

    private AppInitializer() {
    }

    public static void clearSlot(Object[] slots, long index, Object value) {
        slots[(int) index & slots.length - 1] = value;
    }
}
