/*
 * Shared colour constants, each a packed Compose Color value (the long Color(argb) returns): ink is
 * the dark ink used on light surfaces and as the fill of built vector icons, inverseInk the light ink
 * used on dark or strongly coloured surfaces.
 */
package app.core;

import androidx.compose.ui.graphics.ColorKt;

public final class Palette {

    /** Opaque black. */
    public static final long ink = ColorKt.Color(0xFF000000);

    /** Opaque white. */
    public static final long inverseInk = ColorKt.Color(0xFFFFFFFF);

    private Palette() {
    }
}
