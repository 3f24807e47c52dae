/*
 * Checks: the equality test the decompiled value classes call, handed to Kotlin's Intrinsics.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;

public final class Checks {
    public static boolean areEqual(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }
}
