/*
 * Bb: the key of a coroutine context element.
 */
package app.core

import kotlin.coroutines.CoroutineContext

typealias Bb = CoroutineContext.Key<*>
