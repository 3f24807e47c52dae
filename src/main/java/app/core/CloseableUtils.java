/*
 * Holds the cached DNS icon that ButtonContent builds on first use.
 */
package app.core;

import androidx.compose.ui.graphics.vector.ImageVector;

public final class CloseableUtils {

    /** The Filled.Dns icon, null until the DNS button first draws. */
    public static ImageVector dnsIcon;

    private CloseableUtils() {
    }
}
