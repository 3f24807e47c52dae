/*
 * UiRunner: runs a Compose Recomposer's change passes. context is the recomposer's own frame clock;
 * runWith puts the caller's parent frame clock back for the pass, and applyChanges recomposes and
 * applies changes until the recomposer is closed.
 */
package app.core

import androidx.compose.runtime.ExperimentalComposeApi
import androidx.compose.runtime.MonotonicFrameClock
import androidx.compose.runtime.Recomposer
import androidx.compose.runtime.monotonicFrameClock
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext

class UiRunner(private val recomposer: Recomposer) {

    val context: CoroutineContext
        get() = recomposer.effectCoroutineContext[MonotonicFrameClock] ?: EmptyCoroutineContext

    suspend fun runWith(parentFrameClock: MonotonicFrameClock, block: suspend CoroutineScope.() -> Unit) =
        withContext(parentFrameClock, block)

    suspend fun applyChanges() = recomposer.runRecomposeAndApplyChanges()
}

/** The frame clock of [context]; it must hold one. */
@OptIn(ExperimentalComposeApi::class)
fun frameClockOf(context: CoroutineContext): MonotonicFrameClock = context.monotonicFrameClock
