/*
 * Units: a font size in sp as Compose's packed TextUnit value.
 */
package app.core;

import androidx.compose.ui.unit.TextUnitKt;

public final class Units {
    private Units() {
    }

    public static long sp(float value) {
        return TextUnitKt.getSp(value);
    }
}
