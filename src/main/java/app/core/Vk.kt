/*
 * Vk: a gate (latch) that coroutines wait on while it is closed: d tells whether it is open and b
 * holds the waiting continuations, both guarded by the lock a. A new gate is open.
 */
package app.core

import kotlin.coroutines.Continuation

class Vk {
    @JvmField
    val a = Any()

    @JvmField
    val b: MutableList<Continuation<Unit>> = ArrayList()

    @JvmField
    var d = true
}
