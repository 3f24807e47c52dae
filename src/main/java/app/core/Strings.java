/*
 * Strings: Kotlin's isBlank for the licence plan.
 */
package app.core;

import kotlin.text.StringsKt;

public final class Strings {
    private Strings() {
    }

    public static boolean isBlank(String text) {
        return StringsKt.isBlank(text);
    }
}
