/*
 * Columns: the measure policy of a Column node (Compose's columnMeasurePolicy).
 */
package app.core;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;

public final class Columns {
    private Columns() {
    }

    /**
     * composer and changed go straight to columnMeasurePolicy, which remembers the policy in the
     * caller's composition, so this must be called while composing; the policy is wrapped in a
     * ColumnRule.
     */
    public static ColumnRule measureRule(Arrangement.Vertical arrangement, Alignment.Horizontal alignment, Composer composer, int changed) {
        return new ColumnRule(ColumnKt.columnMeasurePolicy(arrangement, alignment, composer, changed));
    }
}
