/*
 * Cancellation handler for a resume that was already claimed: it records the continuation's owner
 * on the mutex, then unlocks the mutex for that owner.
 */
package app.core;

import kotlin.Unit;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function3;

public final class OwnerLambda implements Function3<Throwable, Object, CoroutineContext, Unit> {
    public final OwnedMutex mutex;
    public final OwnerAwareContinuation continuation;

    public OwnerLambda(OwnedMutex mutex, int kind, OwnerAwareContinuation continuation) {
        this.mutex = mutex;
        this.continuation = continuation;
    }

    @Override
    public Unit invoke(Throwable cause, Object value, CoroutineContext context) {
        OwnedMutex.OWNER_UPDATER.set(mutex, continuation.owner);
        mutex.unlock(continuation.owner);
        return Unit.INSTANCE;
    }
}
