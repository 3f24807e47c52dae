/*
 * Ties a coroutine to a waiting thread: afterCompletion unparks waitingThread through LockSupport,
 * except when it is the current thread.
 */
package app.core;

import java.util.concurrent.locks.LockSupport;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.AbstractCoroutine;
import kotlinx.coroutines.EventLoop;

public final class BlockingCoroutine extends AbstractCoroutine<Object> {
    public final Thread waitingThread;
    public final EventLoop completion;

    public BlockingCoroutine(CoroutineContext context, Thread thread, EventLoop completion) {
        super(context, true, true);
        this.waitingThread = thread;
        this.completion = completion;
    }

    @Override
    protected final void afterCompletion(Object state) {
        Thread currentThread = Thread.currentThread();
        if (Intrinsics.areEqual(currentThread, this.waitingThread)) {
            return;
        }
        LockSupport.unpark(this.waitingThread);
    }

}
