/*
 * Za continuation whose m keeps the value in result, sets the highest bit of state and calls
 * target.p again, passing itself.
 */
package app.core;

import kotlin.coroutines.Continuation;

public final class ChainedContinuation extends Za {
    public Object result;
    public int state;
    public final PD target;

    public ChainedContinuation(PD target, Continuation completion) {
        super(completion);
        this.target = target;
    }

    @Override
    public final Object m(Object obj) {
        this.result = obj;
        this.state |= Integer.MIN_VALUE;
        return this.target.p(0L, null, this);
    }
}
