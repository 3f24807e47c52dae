/*
 * The body JobGate.runLocked runs in its own coroutine scope: the calling job becomes the gate's
 * pending job, cancelling the one that was pending before (as Compose's MutatorMutex does), then
 * runs the block while holding the gate's mutex, and clears pending again if it is still this job.
 */
package app.core

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.sync.withLock
import kotlin.coroutines.Continuation

class GateBlock(
    @JvmField val arity: Int,
    @JvmField val gate: JobGate,
    @JvmField val block: SuspendBlock,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<Any?>?
) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? {
        val job = scope.coroutineContext[Job]
        @Suppress("UNCHECKED_CAST")
        val pending = gate.pending as java.util.concurrent.atomic.AtomicReference<Any?>
        (pending.getAndSet(job) as? Job)?.cancel()
        return gate.guard.mutex.withLock {
            try {
                block.run()
            } finally {
                pending.compareAndSet(job, null)
            }
        }
    }
}
