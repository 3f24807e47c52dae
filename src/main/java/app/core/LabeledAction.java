/*
 * An accessibility action with an optional label; set on a semantics receiver it becomes Compose's
 * AccessibilityAction.
 */
package app.core;

import androidx.compose.ui.semantics.AccessibilityAction;
import kotlin.Function;

public final class LabeledAction implements SemanticsValue {
    public final String label;
    public final Function action;

    public LabeledAction(String label, Function action) {
        this.label = label;
        this.action = action;
    }

    @Override
    public Object toSemanticsValue() {
        return new AccessibilityAction<>(label, action);
    }
}
