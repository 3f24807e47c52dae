/*
 * A layout direction, left-to-right or right-to-left (Compose's LayoutDirection).
 */
package app.core;

import androidx.compose.ui.unit.LayoutDirection;

public final class LayoutDir {
    public final LayoutDirection direction;

    public LayoutDir(LayoutDirection direction) {
        this.direction = direction;
    }
}
