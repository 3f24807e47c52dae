/*
 * SubmitAction: hands the typed key, trimmed, to the submit callback, or shows an error under the
 * field when no key was typed.
 */
package app.core;

import kotlin.Unit;

public final class SubmitAction implements Action {
    public final ValueCallback onSubmit;
    public final StateReadable input;
    public final StateReadable error;

    public SubmitAction(ValueCallback onSubmit, StateReadable input, StateReadable error, int kind) {
        this.onSubmit = onSubmit;
        this.input = input;
        this.error = error;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Unit invoke() {
        String key = ((String) input.getValue()).trim();
        if (key.isEmpty()) {
            error.setValue("Lisans anahtar\u0131 girin.");
        } else {
            error.setValue(null);
            onSubmit.invoke(key);
        }
        return Unit.INSTANCE;
    }
}
