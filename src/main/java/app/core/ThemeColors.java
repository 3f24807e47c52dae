/*
 * Two FontWeight constants: primary is medium, and secondary is normal.
 */
package app.core;

import androidx.compose.ui.text.font.FontWeight;

public abstract class ThemeColors {
    public static final FontWeight primary;
    public static final FontWeight secondary;

    static {
        primary = FontWeight.Companion.getMedium();
        secondary = FontWeight.Companion.getNormal();
    }
}
