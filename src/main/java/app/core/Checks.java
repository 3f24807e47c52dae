/*
 * Checks: the equality test the value classes call, handed to Kotlin's Intrinsics.
 */
package app.core;

import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.graphics.Shape;

import kotlin.jvm.internal.Intrinsics;

public final class Checks {
    public static boolean areEqual(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    /** The rectangle shape, Compose's default for backgrounds. */
    public static final Shape DEFAULT_SHAPE = RectangleShapeKt.getRectangleShape();

    /** Throws when a non-null parameter, such as a content scope, is null. */
    public static void checkParameter(Object value, String name) {
        Intrinsics.checkNotNullParameter(value, name);
    }

    /** Throws when an expression that must not be null is null. */
    public static void checkValue(Object value, String expression) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    public static void checkNotNull(Object value) {
        Intrinsics.checkNotNull(value);
    }
}
