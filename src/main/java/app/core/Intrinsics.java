/*
 * The two helpers ButtonContent calls through the name Intrinsics: the receiver null check, which is
 * Kotlin's own, and the leading icon of the Remove button, the Material filled Delete icon.
 */
package app.core;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.DeleteKt;
import androidx.compose.ui.graphics.vector.ImageVector;

public final class Intrinsics {

    private Intrinsics() {
    }

    /** Throws NullPointerException naming paramName when value is null, as Kotlin's check does. */
    public static void checkNotNullParameter(Object value, String paramName) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(value, paramName);
    }

    /** The icon drawn before the "Kaldır" (Remove) label. */
    public static ImageVector removeIcon() {
        return DeleteKt.getDelete(Icons.Filled.INSTANCE);
    }
}
