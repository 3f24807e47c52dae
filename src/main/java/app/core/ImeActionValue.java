/*
 * An IME action code; set on a semantics receiver it becomes Compose's ImeAction.
 */
package app.core;

public final class ImeActionValue implements SemanticsValue {
    public final int action;

    public ImeActionValue(int action) {
        this.action = action;
    }

    @Override
    public Object toSemanticsValue() {
        return TextValues.imeAction(action);
    }
}
