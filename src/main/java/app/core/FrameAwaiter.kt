/*
 * Implements hq's suspending d in two modes chosen by kind. Kind 0 registers an N3 frame callback
 * and attaches a j2 cancellation handler. It uses an M3 scheduler when that scheduler's
 * Choreographer is the same one, and posts directly to the Choreographer otherwise. Kind 1
 * suspends until its Vk gate's d flag is set, then calls the wrapped hq's d. p, q and r delegate
 * to fc; u delegates to the given qh.
 */
package app.core

import android.view.Choreographer
import kotlinx.coroutines.suspendCancellableCoroutine
import app.core.Ab
import app.core.Bb
import app.core.Cb
import app.core.M3
import app.core.N3
import app.core.Vk
import app.core.b1
import app.core.fc
import app.core.hq
import app.core.j2
import app.core.oh
import app.core.qh

// Kind 0 posts a frame callback to a Choreographer; kind 1 waits until its
// Vk gate is open and then delegates to the wrapped hq.
class FrameAwaiter private constructor(
    val kind: Int,
    val source: Any,
    val sink: Any?
) : hq {
    constructor(settledGate: hq) : this(1, settledGate, Vk())

    constructor(choreographer: Choreographer, scheduler: M3?) :
        this(0, choreographer, scheduler)

    override suspend fun d(h: oh): Any? = when (kind) {
        0 -> {
            suspendCancellableCoroutine { cont ->
                val choreo = source as Choreographer
                val scheduler = (sink as M3?)
                    ?: (cont.context[b1.u] as? M3)
                val frameCb = N3(cont, this, h)
                if (scheduler != null && scheduler.f == choreo) {
                    synchronized(scheduler.h) {
                        scheduler.j.add(frameCb)
                        // Only a callback added while m is false posts scheduler.n. Later
                        // callbacks just join list j, so one frame callback serves the whole
                        // batch.
                        if (!scheduler.m) {
                            scheduler.m = true
                            scheduler.f.postFrameCallback(scheduler.n)
                        }
                    }
                    cont.invokeOnCancellation(j2(scheduler, 5, frameCb))
                } else {
                    choreo.postFrameCallback(frameCb)
                    cont.invokeOnCancellation(
                        j2(this, 6, frameCb)
                    )
                }
            }
        }
        else -> {
            val gate = sink as Vk
            // The d flag is read under gate.a, the same lock that guards the waiter list b.
            val settled = synchronized(gate.a) { gate.d }
            if (!settled) {
                suspendCancellableCoroutine<Unit> { cont ->
                    synchronized(gate.a) { gate.b.add(cont) }
                    cont.invokeOnCancellation(
                        j2(gate, 17, cont)
                    )
                }
            }
            val source = source as hq
            source.d(h)
        }
    }

    override fun p(cb: Cb): Cb =
        fc.H(this, cb)

    override fun q(bb: Bb): Cb =
        fc.D(this, bb)

    override fun r(bb: Bb): Ab =
        fc.x(this, bb)

    override fun u(o1: Any?, qh1: qh): Any? =
        qh1.f(o1, this)
}
