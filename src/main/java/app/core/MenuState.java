/*
 * Where a text context menu is shown: the rectangle it is anchored to, empty until the selection
 * is known (Compose's TextActionModeCallback.rect).
 */
package app.core;

import androidx.compose.ui.geometry.Rect;

public final class MenuState {
    public static final MenuState DEFAULT = new MenuState(Rect.Companion.getZero());

    public final Rect rect;

    public MenuState(Rect rect) {
        this.rect = rect;
    }
}
