/*
 * qh: the operation of a coroutine context fold: f combines the accumulated value with one
 * element.
 */
package app.core

import kotlin.coroutines.CoroutineContext

fun interface qh {
    fun f(acc: Any?, element: CoroutineContext.Element): Any?
}
