/*
 * Pairs a KF with a wv listener; notifyChange forwards both values only when Xj.i matches
 * ref.b.get() with this pair.
 */
package app.core;

public final class StateListenerPair {
    public final KF ref;
    public final wv listener;

    public StateListenerPair(KF ref, wv listener) {
        this.ref = ref;
        this.listener = listener;
    }

    public final void notifyChange(FF state, FF frames) {
        if (Xj.i(this.ref.b.get(), this)) {
            this.listener.h(state, frames);
        }
    }
}
