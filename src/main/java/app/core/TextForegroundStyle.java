/*
 * How text is painted (Compose's TextForegroundStyle): a packed color, or a brush, with an alpha.
 */
package app.core;

import androidx.compose.ui.graphics.Brush;

public interface TextForegroundStyle {
    float getAlpha();

    long getColor();

    Brush getBrush();
}
