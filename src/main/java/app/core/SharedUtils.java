/*
 * SharedUtils: small steps the content repeats: storing and applying a node's compound
 * key hash, and joining a label around a count.
 */
package app.core;

import androidx.compose.runtime.Composer;

public final class SharedUtils {
    private SharedUtils() {
    }

    /** Remembers the hash and queues setter with value on the current node. */
    public static void applyKeyHash(int hash, Composer composer, int value, NodeSetter setter) {
        composer.updateRememberedValue(hash);
        composer.apply(value, setter);
    }

    public static String join(String prefix, int count, String suffix) {
        return prefix + count + suffix;
    }

    /** One data-class hashCode step: adds the int's hash to hash and multiplies by factor. */
    public static int mixHash(int value, int hash, int factor) {
        return (hash + Integer.hashCode(value)) * factor;
    }
}
