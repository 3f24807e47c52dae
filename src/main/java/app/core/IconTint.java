/*
 * Fill rule of the vector icons ButtonContent builds, as the packed PathFillType int: Compose's
 * default vector path fill type, non-zero winding, as Material icons use.
 */
package app.core;

import androidx.compose.ui.graphics.vector.VectorKt;

public final class IconTint {

    public static final int fillType = VectorKt.getDefaultFillType();

    private IconTint() {
    }
}
