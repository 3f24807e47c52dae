/*
 * The body SwipeState.drag runs in its own coroutine scope: under the state's mutator mutex, with
 * the given priority, it marks the state dragging, runs the block with the state's GestureHandler
 * as receiver, and clears the flag when the block ends or fails.
 */
package app.core

import androidx.compose.foundation.MutatePriority
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

class DragScopeJob(
    @JvmField val state: SwipeState,
    @JvmField val priority: MutatePriority,
    @JvmField val block: Function2<*, *, *>,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<Any?>?
) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? {
        @Suppress("UNCHECKED_CAST")
        val body = block as suspend GestureHandler.() -> Any?
        return state.dispatchDelta.mutex.mutateWith(state.gestureHandler, priority) {
            state.dragging.value = true
            try {
                body()
            } finally {
                state.dragging.value = false
            }
        }
    }
}
