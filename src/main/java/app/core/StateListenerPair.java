/*
 * Pairs a reference with a StateChangeListener; notifyChange forwards both values only when Xj.i
 * matches ref.get() with this pair.
 */
package app.core;

import java.util.concurrent.atomic.AtomicReference;

public final class StateListenerPair {
    public final AtomicReference<Object> ref;
    public final StateChangeListener listener;

    public StateListenerPair(AtomicReference<Object> ref, StateChangeListener listener) {
        this.ref = ref;
        this.listener = listener;
    }

    public final void notifyChange(StateValue state, StateValue frames) {
        if (Xj.i(this.ref.get(), this)) {
            this.listener.onStateChanged(state, frames);
        }
    }
}
