/*
 * RowSpace: Compose's RowScope instance, whose weight modifier lets a child share a row's width.
 */
package app.core;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.ui.Modifier;

public final class RowSpace {
    public static final RowSpace INSTANCE = new RowSpace(RowScopeInstance.INSTANCE);

    private final RowScope scope;

    private RowSpace(RowScope scope) {
        this.scope = scope;
    }

    /** modifier with weight 1, filling its share. */
    public static UiModifier weighted(RowSpace rowSpace, Modifier modifier) {
        return new UiModifier(rowSpace.scope.weight(modifier, 1.0F, true));
    }
}
