/*
 * The state of a Compose text field (foundation's LegacyTextFieldState).
 */
package app.core;

import androidx.compose.foundation.text.LegacyTextFieldState;

public final class FieldState {
    public final LegacyTextFieldState state;

    public FieldState(LegacyTextFieldState state) {
        this.state = state;
    }
}
