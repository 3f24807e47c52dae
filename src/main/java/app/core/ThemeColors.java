/*
 * Two FontWeight constants: primary is medium, and secondary is normal.
 */
package app.core;

public abstract class ThemeColors {
    public static final FontWeight primary;
    public static final FontWeight secondary;

    static {
        primary = FontWeight.medium;
        secondary = FontWeight.normal;
    }
}
