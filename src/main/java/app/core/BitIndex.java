/*
 * Slot index of a single-bit inset type mask: bit 1 is slot 0, bit 256 is slot 8.
 */
package app.core;

public final class BitIndex {

    public static int bitIndex(int type) {
        return Integer.numberOfTrailingZeros(type);
    }

    private BitIndex() {
    }
}
