/*
 * PD: a pointer-event handler coroutine; f is the continuation waiting for the next pointer event, or
 * null while no one waits.
 */
package app.core

import androidx.compose.ui.input.pointer.PointerEvent
import kotlin.coroutines.Continuation

open class PD {

    @JvmField
    var f: Continuation<PointerEvent>? = null
}
