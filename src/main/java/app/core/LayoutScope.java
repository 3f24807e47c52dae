/*
 * Declares getters for a density, a layout direction and a long size.
 */
package app.core;

import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.LayoutDirection;

public interface LayoutScope {
    Density getDensity();

    LayoutDirection getLayoutDirection();

    long getPackedSize();
}
