/*
 * Stores every argument of a WrapperContent.content call so that composition can run it again as a
 * two-argument lambda. invoke hands the stored values on, together with the composer and
 * recomputed changed flags.
 */
package app.core;

import androidx.compose.foundation.BorderStroke;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.text.TextStyle;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComposableWrapper extends LambdaBase implements Function2 {
    public final TextStyle style;
    public final Modifier modifier;
    public final Function2 header;
    public final ComposableFunction3 body;
    public final float size;
    public final Shape shape;
    public final BorderStroke border;
    public final int changed;

    public ComposableWrapper(TextStyle style, Modifier modifier, Function2 header, ComposableFunction3 body, float size, Shape shape, BorderStroke border, int changed) {
        super(2);
        this.style = style;
        this.modifier = modifier;
        this.header = header;
        this.body = body;
        this.size = size;
        this.shape = shape;
        this.border = border;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        // The stored flags get their lowest bit set before being converted, as a restart lambda
        // passes them. The lambda's own int argument is unboxed and ignored.
        int flags = ComposeUtils.updateChangedFlags(changed | 1);
        TextStyle style = this.style;
        float size = this.size;
        Shape shape = this.shape;
        WrapperContent.content(style, modifier, header, body, size, shape, border, composer, flags);
        return Unit.INSTANCE;
    }
}
