/*
 * Pairs a reference with a StateChangeListener; notifyChange forwards both values only while
 * ref.get() is this pair.
 */
package app.core;

import java.util.concurrent.atomic.AtomicReference;

import kotlin.jvm.internal.Intrinsics;

public final class StateListenerPair {
    public final AtomicReference<Object> ref;
    public final StateChangeListener listener;

    public StateListenerPair(AtomicReference<Object> ref, StateChangeListener listener) {
        this.ref = ref;
        this.listener = listener;
    }

    public final void notifyChange(StateValue state, StateValue frames) {
        if (Intrinsics.areEqual(this.ref.get(), this)) {
            this.listener.onStateChanged(state, frames);
        }
    }
}
