/*
 * StateMachines.run: the owner's suspending step for a node and a cache, written as a Kotlin
 * state machine over a StateMachineContinuation frame. A first call keeps owner, next and cache in
 * the frame and starts the step; if the step suspends, the frame's resumption re-enters run with
 * null arguments and the step's result is returned from there.
 */
package app.core;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;

public final class StateMachines {
    private StateMachines() {
    }

    public static Object run(CoroutineOwner owner, NextNode next, StateCache cache, Continuation continuation) {
        StateMachineContinuation frame;
        if (continuation instanceof StateMachineContinuation
                && (((StateMachineContinuation) continuation).state & Integer.MIN_VALUE) != 0) {
            frame = (StateMachineContinuation) continuation;
            frame.state -= Integer.MIN_VALUE;
        } else {
            frame = new StateMachineContinuation(continuation);
        }
        Object result = frame.result;
        switch (frame.state) {
            case 0:
                ResultKt.throwOnFailure(result);
                frame.owner = owner;
                frame.next = next;
                frame.cache = cache;
                frame.state = 1;
                // COROUTINE_SUSPENDED when the step suspends; the frame then resumes run later.
                return owner.step(next, cache, frame);
            case 1:
                ResultKt.throwOnFailure(result);
                return result;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
    }
}
