/*
 * The onClick semantics action of a text field: an unfocused field requests focus; a focused one
 * shows the software keyboard unless it is read-only.
 */
package app.core;

import androidx.compose.foundation.text.LegacyTextFieldState;
import androidx.compose.ui.platform.SoftwareKeyboardController;
import kotlin.jvm.functions.Function0;

public final class ClickAction implements Function0<Boolean> {
    public final FieldState state;
    public final FocusHandle focus;
    public final boolean readOnly;

    public ClickAction(FieldState state, FocusHandle focus, boolean readOnly) {
        this.state = state;
        this.focus = focus;
        this.readOnly = readOnly;
    }

    @Override
    public Boolean invoke() {
        LegacyTextFieldState fieldState = state.state;
        if (!fieldState.getHasFocus()) {
            focus.requester.requestFocus();
        } else if (!readOnly) {
            SoftwareKeyboardController keyboard = fieldState.getKeyboardController();
            if (keyboard != null) {
                keyboard.show();
            }
        }
        return true;
    }
}
