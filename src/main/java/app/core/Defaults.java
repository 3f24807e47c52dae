/*
 * Builds shared constants once in the static block: a TwoWayConverter of OffsetVectorConversion's
 * two conversions, a size from Offset(0.01F, 0.01F), a spring with that size as its threshold, and
 * an AnimationVector2D of two NaNs.
 */
package app.core;

import androidx.compose.animation.core.AnimationVector2D;
import androidx.compose.animation.core.SpringSpec;
import androidx.compose.animation.core.TwoWayConverter;
import androidx.compose.animation.core.VectorConvertersKt;
import androidx.compose.ui.geometry.Offset;
import androidx.compose.ui.geometry.OffsetKt;

public abstract class Defaults {
    public static final TwoWayConverter<Offset, AnimationVector2D> defaultSpec;
    public static final long defaultSize;
    public static final SpringSpec<Offset> defaultMotion;
    public static final AnimationVector2D unspecifiedVector = new AnimationVector2D(Float.NaN, Float.NaN);

    static {
        defaultSpec = VectorConvertersKt.TwoWayConverter(OffsetVectorConversion.TO_VECTOR, OffsetVectorConversion.FROM_VECTOR);
        defaultSize = OffsetKt.Offset(0.01F, 0.01F);
        defaultMotion = OffsetSprings.withThreshold(defaultSize);
    }
}
