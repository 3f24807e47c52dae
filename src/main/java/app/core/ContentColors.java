/*
 * Colours of button labels and icons on the app's dark surfaces, as packed Compose Color values:
 * foreground for ordinary labels, muted for dismissive actions (Close, Cancel), accent for icons and
 * link-like actions, highlight for the licence action and danger for destructive ones.
 */
package app.core;

import androidx.compose.ui.graphics.ColorKt;

public final class ContentColors {

    /** Light slate. */
    public static final long foreground = ColorKt.Color(0xFFE2E8F0);

    /** Grey slate. */
    public static final long muted = ColorKt.Color(0xFF94A3B8);

    /** Sky blue. */
    public static final long accent = ColorKt.Color(0xFF38BDF8);

    /** Amber. */
    public static final long highlight = ColorKt.Color(0xFFFBBF24);

    /** Red. */
    public static final long danger = ColorKt.Color(0xFFEF4444);

    private ContentColors() {
    }
}
