/*
 * Widgets: a material3 Card, and the composable lambda (Compose's rememberComposableLambda) that
 * runs a content function inside it, handing it its scope and a UiComposer.
 */
package app.core;

import androidx.compose.foundation.BorderStroke;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.material3.CardElevation;
import androidx.compose.material3.CardKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;

import kotlin.jvm.functions.Function3;

public final class Widgets {
    private Widgets() {
    }

    /** A null elevation or border takes Card's default. */
    @SuppressWarnings({"rawtypes", "unchecked"})
    public static void card(Modifier modifier, Shape shape, CardPalette colors, CardElevation elevation, BorderStroke border, Function3 content, Composer composer, int changed) {
        int defaults = (elevation == null ? 8 : 0) | (border == null ? 16 : 0);
        CardKt.Card(modifier, shape, colors.colors, elevation, border, content, composer, changed, defaults);
    }

    /**
     * The content lambda with this key, remembered in the composition. It passes content a
     * CardScope, ItemScope or Insets for the real scope it gets, and the composer as a UiComposer.
     */
    @SuppressWarnings({"rawtypes", "unchecked"})
    public static ComposableLambda composable(int key, Function3 content, Composer composer) {
        Function3<Object, Composer, Integer, Object> block = (scope, c, changed) -> content.invoke(wrapScope(scope), new UiComposer(c), changed);
        return ComposableLambdaKt.rememberComposableLambda(key, true, block, composer, 54);
    }

    private static Object wrapScope(Object scope) {
        if (scope instanceof ColumnScope && !(scope instanceof CardScope)) {
            return new CardScope((ColumnScope) scope);
        }
        if (scope instanceof LazyItemScope && !(scope instanceof ItemScope)) {
            return new ItemScope((LazyItemScope) scope);
        }
        if (scope instanceof PaddingValues && !(scope instanceof Insets)) {
            return new Insets((PaddingValues) scope);
        }
        return scope;
    }
}
