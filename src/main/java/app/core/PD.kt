/*
 * PD: a pointer-event handler coroutine; f is the continuation waiting for the next pointer event, or
 * null while no one waits.
 */
package app.core

import androidx.compose.ui.input.pointer.PointerEvent
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withTimeoutOrNull

open class PD {

    @JvmField
    var f: Continuation<PointerEvent>? = null

    // Runs block, giving up with null after timeMillis, as kotlinx's withTimeoutOrNull does.
    suspend fun <T> p(timeMillis: Long, block: suspend CoroutineScope.() -> T): T? =
        withTimeoutOrNull(timeMillis, block)
}
