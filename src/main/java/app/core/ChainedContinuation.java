/*
 * A suspend function's continuation whose invokeSuspend keeps the value in result, sets the
 * highest bit of state and calls target.withTimeoutOrNull again, passing itself.
 */
package app.core;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ChainedContinuation extends ContinuationImpl {
    public Object result;
    public int state;
    public final PointerEventWaiter target;

    public ChainedContinuation(PointerEventWaiter target, Continuation completion) {
        super(completion);
        this.target = target;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.state |= Integer.MIN_VALUE;
        return this.target.withTimeoutOrNull(0L, null, this);
    }
}
