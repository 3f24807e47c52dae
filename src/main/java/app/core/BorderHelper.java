/*
 * Helpers for surface-style containers. drawBorder fills in defaulted arguments from a bitmask,
 * adds its elevation to the one provided by enclosing calls, then provides content color and
 * elevation to BorderContent. borderModifier chains shadow, border, background and clip.
 * resolveColor tints the primary color according to elevation.
 */
package app.core;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ProvidedValue;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Brush;
import androidx.compose.ui.graphics.Shape;
import kotlin.jvm.functions.Function2;

public abstract class BorderHelper {
    public static final StyleProvider defaultStyle;

    static {
        DefaultProviders factory = DefaultProviders.ELEVATION;
        NeverEqualPolicy policy = NeverEqualPolicy.INSTANCE;
        // With NeverEqualPolicy, every value provided counts as a change, even one equal to the
        // previous value.
        defaultStyle = new StyleProvider(factory, policy);
    }

    public static final void drawBorder(Modifier modifier, Shape shape, long color, long contentColor, float elevation, float shadowElevation, BorderSpec border, Function2 content, Composer composer, int changed, int defaults) {
        // Each set bit in defaults replaces one argument: 2 is shape, 8 content color, 0x10
        // elevation, 0x20 shadow elevation and 0x40 border. For example, defaults = 0x18 derives
        // the content color from color and sets elevation to 0. The modifier and color have no
        // default bit.
        Shape resolvedShape = (defaults & 2) != 0 ? Checks.DEFAULT_SHAPE : shape;
        long resolvedContentColor = (defaults & 8) != 0 ? BorderDefaults.defaultColor(color, composer) : contentColor;
        float resolvedElevation = (defaults & 0x10) != 0 ? 0 : elevation;
        float resolvedShadow = (defaults & 0x20) != 0 ? 0 : shadowElevation;
        BorderSpec resolvedBorder = (defaults & 0x40) != 0 ? null : border;
        ProvidedValue[] values = new ProvidedValue[2];
        StyleProvider provider = BorderHelper.defaultStyle;
        // Elevations add up through nesting: an enclosing value of 2 plus this call's 4 gives 6,
        // which is provided to children and passed to BorderContent.
        float absoluteElevation = ((Dp) composer.consume(provider.local)).value + resolvedElevation;
        values[0] = CompositionLocals.COLOR.provides(new Color(resolvedContentColor));
        values[1] = provider.provides(new Dp(absoluteElevation));
        ComposeHelpers.provideValues(values, CloseableUtils.rememberComposableLambda(-70914509, new BorderContent(modifier, resolvedShape, color, absoluteElevation, resolvedBorder, resolvedShadow, content), composer), composer, 56);
    }

    public static final Modifier borderModifier(Modifier modifier, Shape shape, long color, BorderSpec border, float shadowElevation) {
        Modifier extra = EmptyModifier.INSTANCE;
        // A shadow layer is added only for a positive shadow elevation. The extra variable is then
        // reused for the border element and stays empty when border is null. The final order is
        // shadow, border, background color and clip to shape.
        Modifier withShadow = modifier.then(shadowElevation > 0.0F ? GraphicsLayers.graphicsLayer(extra, 0.0F, shadowElevation, shape, false, 124895) : extra);
        if (border != null) {
            Brush brush = border.brush;
            extra = new BorderModifierNodeElement(border.width, brush, shape);
        }
        return Draw.clip(Backgrounds.background(withShadow.then(extra), color, shape), shape);
    }

    public static final long resolveColor(long color, float elevation, Composer composer) {
        BorderColors colors = (BorderColors) composer.consume(BorderDefaults.localColors);
        boolean enabled = (Boolean) composer.consume(BorderDefaults.localEnabled);
        // Only the primary color, and only when the local enabled flag is true, gets tinted; every
        // other color comes back unchanged.
        if (Color.equalsImpl(color, colors.primary) && enabled) {
            boolean noElevation = Dp.areEqual(elevation, 0);
            color = colors.primary;
            // Example: at elevation 4, ln 5 ≈ 1.609, so the tint alpha is (1.609 × 4.5 + 2) / 100
            // ≈ 0.092 before blending with primary. Elevation 0 returns primary as is.
            if (!noElevation) {
                // tint alpha grows with the logarithm of the elevation
                color = ContextMenuThemeOverlay.blend(Color.copy(((float) Math.log(elevation + 1) * 4.5F + 2.0F) / 100.0F, colors.tint), color);
            }
        }
        return color;
    }
}
