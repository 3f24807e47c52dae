/*
 * UiBits: a Spacer sized by its modifier (Compose's Spacer), and operation parameter equality.
 */
package app.core;

import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

public final class UiBits {
    private UiBits() {
    }

    public static void spacer(Composer composer, Modifier modifier) {
        SpacerKt.Spacer(modifier, composer, 0);
    }

    /** Whether two operation int parameters are the same one (Compose's IntParameter equality). */
    public static boolean sameParameter(int first, int second) {
        return first == second;
    }
}
