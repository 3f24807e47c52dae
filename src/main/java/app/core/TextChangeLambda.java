/*
 * TextChangeLambda: stores the typed key and clears the error shown under the field.
 */
package app.core;

import kotlin.Unit;

public final class TextChangeLambda implements ValueCallback {
    public final StateReadable input;
    public final StateReadable error;

    public TextChangeLambda(StateReadable input, StateReadable error, int kind) {
        this.input = input;
        this.error = error;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Unit invoke(String text) {
        input.setValue(text);
        error.setValue(null);
        return Unit.INSTANCE;
    }
}
