/*
 * PointerEventWaiter: a pointer-event handler coroutine; awaitingEvent is the continuation waiting
 * for the next pointer event, or null while no one waits.
 */
package app.core

import androidx.compose.ui.input.pointer.PointerEvent
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

open class PointerEventWaiter {

    @JvmField
    var awaitingEvent: Continuation<PointerEvent>? = null

    // Runs block, giving up with null after timeMillis, as kotlinx's withTimeoutOrNull does.
    suspend fun <T> withTimeoutOrNull(timeMillis: Long, block: suspend CoroutineScope.() -> T): T? =
        kotlinx.coroutines.withTimeoutOrNull(timeMillis, block)
}
