/*
 * HashUtils: the steps of a data class hashCode that the value classes call; each adds the
 * value's hash to the running hash and multiplies by the given factor.
 */
package app.core;

public final class HashUtils {
    public static int mixBoolean(int hash, int factor, boolean value) {
        return (hash + Boolean.hashCode(value)) * factor;
    }

    public static int mixLong(int hash, int factor, long value) {
        return (hash + Long.hashCode(value)) * factor;
    }
}
