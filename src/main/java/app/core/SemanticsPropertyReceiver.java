/*
 * A Compose SemanticsPropertyReceiver as the text field semantics code fills it: values that
 * stand for Compose semantics values (SemanticsValue) are turned into them before being set.
 */
package app.core;

import androidx.compose.ui.semantics.SemanticsPropertyKey;

public final class SemanticsPropertyReceiver {
    public final androidx.compose.ui.semantics.SemanticsPropertyReceiver receiver;

    public SemanticsPropertyReceiver(androidx.compose.ui.semantics.SemanticsPropertyReceiver receiver) {
        this.receiver = receiver;
    }

    public void set(SemanticsPropertyKey key, Object value) {
        receiver.set(key, value instanceof SemanticsValue ? ((SemanticsValue) value).toSemanticsValue() : value);
    }
}
