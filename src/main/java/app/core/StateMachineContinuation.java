/*
 * Continuation used by StateMachines.run to keep its locals (owner, next, cache) and its state
 * label across a suspension. On resume it stores the result and re-enters run with null arguments,
 * so run takes its inputs from these fields.
 */
package app.core;

import kotlin.coroutines.Continuation;

public final class StateMachineContinuation extends ContinuationBase {
    public CoroutineOwner owner;
    public NextNode next;
    public StateCache cache;
    public Object result;
    public int state;

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // sign bit marks a resumed call
        this.state |= Integer.MIN_VALUE;
        return StateMachines.run(null, null, null, this);
    }

    public StateMachineContinuation(Continuation completion) {
        super(completion);
    }
}
