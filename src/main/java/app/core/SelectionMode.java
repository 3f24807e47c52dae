/*
 * Wraps an int selection code with value equality and a readable name. Codes 0 to 3 have fixed
 * names and every other code reads as "Invalid"; toString uses the same mapping.
 */
package app.core;

public final class SelectionMode {

    public final int value;

    public SelectionMode(int value) {
        this.value = value;
    }

    public static final boolean valuesEqual(int i, int i2) {
        return i == i2;
    }

    public static String nameOf(int i) {
        if (valuesEqual(i, 0)) {
            return "None";
        }
        if (valuesEqual(i, 1)) {
            return "All";
        }
        if (valuesEqual(i, 2)) {
            return "Weight";
        }
        // Example: nameOf(3) gives "Style", while nameOf(4) and nameOf(-1) both give "Invalid", so
        // out-of-range codes still print.
        return valuesEqual(i, 3) ? "Style" : "Invalid";
    }

    @Override
    public final boolean equals(Object obj) {
        if ((obj instanceof SelectionMode) && this.value == ((SelectionMode) obj).value) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(this.value);
    }

    @Override
    public final String toString() {
        return nameOf(this.value);
    }
}
