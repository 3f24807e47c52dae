/*
 * p: a coroutine, kotlinx's AbstractCoroutine; B is its afterCompletion hook.
 */
package app.core;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.AbstractCoroutine;

public abstract class p extends AbstractCoroutine<Object> {
    public p(CoroutineContext parentContext, boolean active) {
        super(parentContext, true, active);
    }

    public abstract void B(Object state);

    @Override
    protected final void afterCompletion(Object state) {
        B(state);
    }
}
