/*
 * Coroutine body that marks its ReadyStateHolder as ready and completes the holder's readySignal
 * without suspending. invoke creates a fresh instance bound to the same owner for each call and
 * runs it at once with Unit.
 */
package app.core;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.CoroutineScope;

public final class ReadyStateContinuation extends SuspendLambdaBase implements SuspendFunction2 {
    public final ReadyStateHolder owner;

    public ReadyStateContinuation(ReadyStateHolder readyStateHolder, Continuation continuation) {
        super(2, continuation);
        this.owner = readyStateHolder;
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        ReadyStateContinuation instance =
                (ReadyStateContinuation)
                        create((CoroutineScope) scope, (Continuation) completion);
        Unit unit = Unit.INSTANCE;
        instance.resume(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new ReadyStateContinuation(this.owner, continuation);
    }

    @Override
    public final Object resume(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed result is rethrown here, so on failure the holder's state is left untouched.
        ResultKt.throwOnFailure(result);
        ReadyStateHolder readyStateHolder = this.owner;
        // ready is set before readySignal completes, so the flag is already true by the time the
        // signal completes.
        readyStateHolder.ready = true;
        readyStateHolder.readySignal.complete(null);
        return Unit.INSTANCE;
    }
}
