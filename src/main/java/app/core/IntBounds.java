/*
 * Integer bounds of an anchor (Compose's IntRect), with its left and top edges as fields.
 */
package app.core;

import androidx.compose.ui.unit.IntRect;

public final class IntBounds {
    public final IntRect rect;
    public final int left;
    public final int top;

    public IntBounds(IntRect rect) {
        this.rect = rect;
        this.left = rect.getLeft();
        this.top = rect.getTop();
    }
}
