/*
 * BorderContent: the body BorderHelper.drawBorder provides its locals to (as in Material 3's
 * Surface): a Box drawn by BorderHelper.borderModifier, on color tinted by BorderHelper.resolveColor
 * for the elevation and with the shadow elevation in px, that propagates min constraints to content.
 */
package app.core;

import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.platform.CompositionLocalsKt;
import androidx.compose.ui.unit.Density;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class BorderContent implements Function2<Composer, Integer, Unit> {
    private final Modifier modifier;
    private final Shape shape;
    private final long color;
    private final float elevation;
    private final BorderSpec border;
    private final float shadowElevation;
    private final Function2<? super Composer, ? super Integer, Unit> content;

    public BorderContent(Modifier modifier, Shape shape, long color, float elevation, BorderSpec border, float shadowElevation, Function2<? super Composer, ? super Integer, Unit> content) {
        this.modifier = modifier;
        this.shape = shape;
        this.color = color;
        this.elevation = elevation;
        this.border = border;
        this.shadowElevation = shadowElevation;
        this.content = content;
    }

    @Override
    public Unit invoke(Composer composer, Integer changed) {
        float density = composer.consume(CompositionLocalsKt.getLocalDensity()).getDensity();
        Modifier boxModifier = BorderHelper.borderModifier(modifier, shape, BorderHelper.resolveColor(color, elevation, composer), border, shadowElevation * density);
        BoxKt.Box(boxModifier, Alignment.Companion.getTopStart(), true, (scope, c, ch) -> content.invoke(c, 0), composer, 0, 0);
        return Unit.INSTANCE;
    }
}
