/*
 * Emits a Compose Spacer with the given modifier into the composer, composer first as the button
 * content calls it.
 */
package app.core;

import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

public final class DispatcherProvider {

    private DispatcherProvider() {
    }

    /** Spacer(modifier); the changed flags are 0, so Compose compares the modifier itself. */
    public static void Spacer(Composer composer, Modifier modifier) {
        SpacerKt.Spacer(modifier, composer, 0);
    }
}
