/*
 * Stateless singleton that passes a radius unchanged to RippleDrawable.setRadius, which takes
 * pixels.
 */
package app.core;

import android.graphics.drawable.RippleDrawable;

public final class RippleRadiusHelper {
    public static final RippleRadiusHelper INSTANCE = new RippleRadiusHelper();

    public final void setRadius(RippleDrawable rippleDrawable, int radius) {
        rippleDrawable.setRadius(radius);
    }
}
