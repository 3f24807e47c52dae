/*
 * A kotlinx.coroutines mutex whose owner field can be written directly through OWNER_UPDATER, the
 * field updater MutexImpl itself uses (read once through MutexImpl's own static accessor).
 */
package app.core;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;
import kotlinx.coroutines.sync.MutexImpl;

public final class OwnedMutex extends MutexImpl {
    public static final AtomicReferenceFieldUpdater OWNER_UPDATER = ownerUpdater();

    public OwnedMutex(boolean locked) {
        super(locked);
    }

    private static AtomicReferenceFieldUpdater ownerUpdater() {
        try {
            return (AtomicReferenceFieldUpdater) MutexImpl.class.getMethod("access$getOwner$volatile$FU").invoke(null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("MutexImpl has no owner field updater", e);
        }
    }
}
