/*
 * A Compose semantics property key used as a delegated property: setValue sets it on a receiver.
 */
package app.core;

import androidx.compose.ui.semantics.SemanticsPropertyKey;

public final class SemanticsProperty {
    public final SemanticsPropertyKey key;

    public SemanticsProperty(SemanticsPropertyKey key) {
        this.key = key;
    }

    public void setValue(SemanticsPropertyReceiver receiver, Object value) {
        receiver.set(key, value);
    }
}
