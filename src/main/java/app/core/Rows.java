/*
 * Rows: the measure policy of a Row node (Compose's rowMeasurePolicy).
 */
package app.core;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;

/**
 * Only the static measureRule is used; the private constructor keeps the class from being
 * instantiated.
 */
public final class Rows {
    private Rows() {
    }

    /**
     * Passes composer and changed straight to Compose's rowMeasurePolicy, then wraps the returned
     * policy in a RowRule.
     */
    public static RowRule measureRule(Arrangement.Horizontal arrangement, Alignment.Vertical alignment, Composer composer, int changed) {
        return new RowRule(RowKt.rowMeasurePolicy(arrangement, alignment, composer, changed));
    }
}
