/*
 * hq: a Compose MonotonicFrameClock seen through short names: d runs onFrame with the next frame
 * time (withFrameNanos goes to it), and p, q, r and u are the context element's plus, minusKey,
 * get and fold.
 */
package app.core

import androidx.compose.runtime.MonotonicFrameClock

interface hq : MonotonicFrameClock {
    suspend fun d(h: oh): Any?

    fun p(cb: Cb): Cb

    fun q(bb: Bb): Cb

    fun r(bb: Bb): Ab

    fun u(o1: Any?, qh1: qh): Any?

    @Suppress("UNCHECKED_CAST")
    override suspend fun <R> withFrameNanos(onFrame: (Long) -> R): R = d(onFrame) as R
}
