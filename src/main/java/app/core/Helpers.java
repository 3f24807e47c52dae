/*
 * Small helpers of the Java code: concat builds a message from a text, a number and a text.
 */
package app.core;

public final class Helpers {
    private Helpers() {
    }

    public static String concat(String prefix, int value, String suffix) {
        return prefix + value + suffix;
    }
}
