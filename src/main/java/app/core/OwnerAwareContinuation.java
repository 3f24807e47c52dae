/*
 * Wraps a cancellable resumption so that resuming it also records an owner on an OwnedMutex,
 * writing the owner through OwnedMutex's atomic field updater. Cancel, resumeWith, context access
 * and completeResume pass straight to the delegate; only resume and tryResume add the owner step.
 */
package app.core;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;
import kotlin.Unit;

public final class OwnerAwareContinuation implements CancellableResumption, Awaiter {
    public final OwnedMutex mutex;
    public final CancellableResumptionImpl delegate;
    public final Object owner;

    public OwnerAwareContinuation(OwnedMutex mutex, CancellableResumptionImpl delegate, Object owner) {
        this.mutex = mutex;
        this.delegate = delegate;
        this.owner = owner;
    }

    @Override
    public final boolean cancel(Throwable cause) {
        return this.delegate.cancel(cause);
    }

    @Override
    public final void invokeOnCancellation(SegmentNode segment, int index) {
        this.delegate.invokeOnCancellation(segment, index);
    }

    @Override
    public final void resumeWith(Object result) {
        this.delegate.resumeWith(result);
    }

    @Override
    public final void resume(Object value, TriFunction onCancellation) {
        Unit unit = Unit.INSTANCE;
        AtomicReferenceFieldUpdater ownerUpdater = OwnedMutex.OWNER_UPDATER;
        OwnedMutex mutex = this.mutex;
        ownerUpdater.set(mutex, this.owner);
        UnlockLambda release = new UnlockLambda(mutex, 2, this);
        CancellableResumptionImpl delegate = this.delegate;
        delegate.resumeImpl(unit, delegate.resumeMode, new CancellationHandler(0, release));
    }

    @Override
    public final ResumeToken tryResume(Object value, TriFunction onCancellation) {
        Unit unit = (Unit) value;
        OwnedMutex mutex;
        OwnerLambda onCancel = new OwnerLambda(mutex = this.mutex, 1, this);
        // The owner is written only when the delegate returns a token, so a refused resume leaves
        // the mutex owner unchanged.
        ResumeToken token = this.delegate.tryResume(unit, onCancel);
        if (token != null) {
            OwnedMutex.OWNER_UPDATER.set(mutex, this.owner);
        }
        return token;
    }

    @Override
    public final TaskContext getContext() {
        return this.delegate.context;
    }

    @Override
    public final void completeResume(Object token) {
        this.delegate.completeResume(token);
    }
}
