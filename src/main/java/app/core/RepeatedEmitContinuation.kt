/*
 * Computes the child from the coroutine context once. While Jp.F holds, it passes a new ZE of
 * source and child to Xj.A's handler.
 */
package app.core

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.currentCoroutineContext
import app.core.Jp
import app.core.PG
import app.core.Us
import app.core.Xj
import app.core.ZE

// Hands a new ZE for [source] to the handler found in the coroutine context,
// again and again while the scope stays active.
suspend fun CoroutineScope.repeatedEmit(source: PG) {
    val child = Us.n(coroutineContext)
    while (Jp.F(this)) {
        Xj.A(currentCoroutineContext()).d(ZE(source, child))
    }
}
