/*
 * Text foreground style backed by a single packed color. The brush is always null, alpha is
 * derived from the color, and equality and the hash code both depend only on the packed value.
 */
package app.core;

import androidx.compose.ui.graphics.Brush;

public final class ColorTextStyle implements TextForegroundStyle {
    public final long value;

    public ColorTextStyle(long value) {
        this.value = value;
        // 16 is the packed value of an unspecified color
        if (value == 16L) {
            throw new IllegalArgumentException("ColorStyle value must be specified, use TextForegroundStyle.Unspecified instead.");
        }
    }

    @Override
    public final float getAlpha() {
        return Color.getAlpha(value);
    }

    @Override
    public final long getColor() {
        return value;
    }

    @Override
    public final Brush getBrush() {
        return null;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ColorTextStyle)) {
            return false;
        }
        ColorTextStyle other = (ColorTextStyle) obj;
        // Colors are compared through Color.equalsImpl on the packed longs rather than by
        // reference.
        if (!Color.equalsImpl(value, other.value)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return Long.hashCode(value);
    }

    @Override
    public final String toString() {
        return "ColorStyle(value=" + Color.toStringImpl(value) + ")";
    }
}
