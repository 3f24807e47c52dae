/*
 * Latch: a gate that coroutines wait on while it is closed: isOpen tells whether it is open and
 * awaiters holds the waiting continuations, both guarded by lock. A new latch is open.
 */
package app.core

import kotlin.coroutines.Continuation

class Latch {
    @JvmField
    val lock = Any()

    @JvmField
    val awaiters: MutableList<Continuation<Unit>> = ArrayList()

    @JvmField
    var isOpen = true
}
