/*
 * aa: the composition observer holder a composition context is created with (Compose's
 * CompositionObserverHolder).
 */
package app.core;

import androidx.compose.runtime.CompositionObserverHolder;

public final class aa {
    public final CompositionObserverHolder holder;

    public aa(CompositionObserverHolder holder) {
        this.holder = holder;
    }
}
