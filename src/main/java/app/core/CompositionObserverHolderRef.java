/*
 * CompositionObserverHolderRef: the composition observer holder a composition context is created with (Compose's
 * CompositionObserverHolder).
 */
package app.core;

import androidx.compose.runtime.CompositionObserverHolder;

public final class CompositionObserverHolderRef {
    public final CompositionObserverHolder holder;

    public CompositionObserverHolderRef(CompositionObserverHolder holder) {
        this.holder = holder;
    }
}
