/*
 * Draw: clipping a modifier to a shape (Compose's Modifier.clip).
 */
package app.core;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.graphics.Shape;

public final class Draw {
    private Draw() {
    }

    public static UiModifier clip(Modifier modifier, Shape shape) {
        return new UiModifier(ClipKt.clip(modifier, shape));
    }
}
