/*
 * fc: the coroutine context operations of an element, done by kotlin.coroutines' own
 * CoroutineContext.Element: H adds a context, D removes the element of a key and x looks one up.
 */
package app.core

import kotlin.coroutines.CoroutineContext

object fc {
    @JvmStatic
    fun H(element: CoroutineContext.Element, context: Cb): Cb = element.plus(context)

    @JvmStatic
    fun D(element: CoroutineContext.Element, key: Bb): Cb = element.minusKey(key)

    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun x(element: CoroutineContext.Element, key: Bb): Ab =
        element.get(key as CoroutineContext.Key<CoroutineContext.Element>)
}
