/*
 * Shared colour constants, each a packed Compose Color value (the long Color(argb) returns): ink is
 * the dark ink used on light surfaces and as the fill of built vector icons, inverseInk the light ink
 * used on dark or strongly coloured surfaces; the rest are the app's dark theme colours.
 */
package app.core;

import androidx.compose.ui.graphics.ColorKt;

public final class Palette {

    /** Opaque black. */
    public static final long ink = ColorKt.Color(0xFF000000);

    /** Opaque white. */
    public static final long inverseInk = ColorKt.Color(0xFFFFFFFF);

    /** Screen background. */
    public static final long background = ColorKt.Color(0xFF0D1117);
    /** Card surface. */
    public static final long cardColor = ColorKt.Color(0xFF161B22);
    public static final long textPrimary = ColorKt.Color(0xFFE6EDF3);
    public static final long textSecondary = ColorKt.Color(0xFF8B949E);
    /** Blocked-request dots and times. */
    public static final long accentColor = ColorKt.Color(0xFF58A6FF);
    /** Licensed state, a running shield. */
    public static final long activeColor = ColorKt.Color(0xFF3FB950);
    /** Trial state. */
    public static final long trialColor = ColorKt.Color(0xFFD29922);
    /** Errors and a stopped shield. */
    public static final long dangerColor = ColorKt.Color(0xFFF85149);
    public static final long dividerColor = ColorKt.Color(0xFF30363D);

    private Palette() {
    }
}
