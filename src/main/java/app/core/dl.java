/*
 * dl: a layout direction, left-to-right or right-to-left (Compose's LayoutDirection).
 */
package app.core;

import androidx.compose.ui.unit.LayoutDirection;

public final class dl {
    public final LayoutDirection direction;

    public dl(LayoutDirection direction) {
        this.direction = direction;
    }
}
