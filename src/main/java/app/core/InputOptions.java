/*
 * A text field's keyboard options (Compose's ImeOptions) with the IME action as an int code.
 */
package app.core;

import androidx.compose.ui.text.input.ImeOptions;

public final class InputOptions {
    public final ImeOptions options;
    public final int action;

    public InputOptions(ImeOptions options, int action) {
        this.options = options;
        this.action = action;
    }
}
