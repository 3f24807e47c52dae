/*
 * Ties a p coroutine to a waiting thread: B unparks waitingThread through LockSupport, except when
 * Xj.i matches the current thread to it.
 */
package app.core;

import java.util.concurrent.locks.LockSupport;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.EventLoop;

public final class BlockingCoroutine extends p {
    public final Thread waitingThread;
    public final EventLoop completion;

    public BlockingCoroutine(CoroutineContext context, Thread thread, EventLoop completion) {
        super(context, true);
        this.waitingThread = thread;
        this.completion = completion;
    }

    @Override
    public final void B(Object state) {
        Thread currentThread = Thread.currentThread();
        if (Xj.i(currentThread, this.waitingThread)) {
            return;
        }
        LockSupport.unpark(this.waitingThread);
    }

}
