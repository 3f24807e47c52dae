/*
 * Pairs a pending reference, initially null, with a lock flag, initially false. runLocked binds
 * both to a block through a GateBlock that runs in scope.
 */
package app.core;

import java.util.concurrent.atomic.AtomicReference;

public final class JobGate {

    public final AtomicReference pending = new AtomicReference<>(null);
    public final LockFlag guard = new LockFlag(false);

    public static Object runLocked(JobGate jobGate, SuspendBlock block, ResumeTarget continuation) {
        return CommonOps.runInScope(new GateBlock(1, jobGate, block, null), continuation);
    }
}
