/*
 * The onImeAction semantics action of a text field: performs the field's IME action as if the
 * keyboard had sent it.
 */
package app.core;

import kotlin.jvm.functions.Function0;

public final class BoundAction implements Function0<Boolean> {
    public final FieldState state;
    public final InputOptions options;

    public BoundAction(FieldState state, int kind, InputOptions options) {
        this.state = state;
        this.options = options;
    }

    @Override
    public Boolean invoke() {
        state.state.getOnImeActionPerformed().invoke((androidx.compose.ui.text.input.ImeAction) TextValues.imeAction(options.action));
        return true;
    }
}
