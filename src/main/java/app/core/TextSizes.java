/*
 * Font sizes for the button labels as packed Compose TextUnit values in sp, and the cached refresh
 * icon that ButtonContent builds on first use.
 */
package app.core;

import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.unit.TextUnitKt;

public final class TextSizes {

    /** The Filled.Refresh icon, null until the refresh button first draws. */
    public static ImageVector refreshIcon;

    private TextSizes() {
    }

    /** value sp, packed as a TextUnit. */
    public static long sp(int value) {
        return TextUnitKt.getSp(value);
    }
}
