/*
 * Singleton style meaning no color: NaN alpha, Color.UNSPECIFIED, no brush. It stands for the
 * value that ColorTextStyle rejects.
 */
package app.core;

import androidx.compose.ui.graphics.Brush;

public final class UnspecifiedStyle implements TextForegroundStyle {
    public static final UnspecifiedStyle INSTANCE = new UnspecifiedStyle();

    @Override
    public final float getAlpha() {
        return Float.NaN;
    }

    @Override
    public final long getColor() {
        return Color.UNSPECIFIED;
    }

    @Override
    public final Brush getBrush() {
        return null;
    }
}
