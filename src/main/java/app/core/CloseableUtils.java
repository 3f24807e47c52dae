/*
 * Holds the cached DNS icon that ButtonContent builds on first use, closes closeables the way
 * Kotlin's use block does, and remembers composable lambdas (Compose's rememberComposableLambda).
 */
package app.core;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;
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

    /** The composable lambda with this key running block, remembered in the composition. */
    public static ComposableLambda rememberComposableLambda(int key, Object block, Composer composer) {
        return ComposableLambdaKt.rememberComposableLambda(key, true, block, composer, 54);
    }

    private CloseableUtils() {
    }
}
