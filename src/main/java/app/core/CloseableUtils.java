/*
 * Holds the cached DNS icon that ButtonContent builds on first use, and closes closeables the way
 * Kotlin's use block does.
 */
package app.core;

import androidx.compose.ui.graphics.vector.ImageVector;
import java.io.Closeable;
import kotlin.io.CloseableKt;

public final class CloseableUtils {

    /** The Filled.Dns icon, null until the DNS button first draws. */
    public static ImageVector dnsIcon;

    /** Closes the closeable, as Kotlin's use block does when no exception was thrown. */
    public static void closeFinally(Closeable closeable) {
        CloseableKt.closeFinally(closeable, null);
    }

    private CloseableUtils() {
    }
}
