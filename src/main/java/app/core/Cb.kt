/*
 * Cb: a coroutine context.
 */
package app.core

import kotlin.coroutines.CoroutineContext

typealias Cb = CoroutineContext
