/*
 * Scopes.coroutineScope: kotlinx.coroutines' coroutineScope for a Java caller that passes its
 * continuation.
 */
package app.core

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

object Scopes {
    /** Runs block in a new coroutine scope; returns COROUTINE_SUSPENDED or the block's result. */
    @JvmStatic
    fun coroutineScope(block: suspend CoroutineScope.() -> Any?, continuation: Continuation<Any?>): Any? =
        suspend { kotlinx.coroutines.coroutineScope(block) }.startCoroutineUninterceptedOrReturn(continuation)
}
