/*
 * A coroutine mutex (kotlinx.coroutines Mutex), created locked or unlocked.
 */
package app.core;

import kotlinx.coroutines.sync.Mutex;
import kotlinx.coroutines.sync.MutexKt;

public final class LockFlag {
    public final Mutex mutex;

    public LockFlag(boolean locked) {
        this.mutex = MutexKt.Mutex(locked);
    }
}
