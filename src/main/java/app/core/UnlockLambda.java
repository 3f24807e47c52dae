/*
 * Cancellation handler that unlocks a mutex for the owner its continuation holds.
 */
package app.core;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class UnlockLambda implements Function1<Throwable, Unit> {
    public final OwnedMutex mutex;
    public final OwnerAwareContinuation continuation;

    public UnlockLambda(OwnedMutex mutex, int kind, OwnerAwareContinuation continuation) {
        this.mutex = mutex;
        this.continuation = continuation;
    }

    @Override
    public Unit invoke(Throwable cause) {
        mutex.unlock(continuation.owner);
        return Unit.INSTANCE;
    }
}
