/*
 * Ab: a coroutine context element, or null where a context has none for a key.
 */
package app.core

import kotlin.coroutines.CoroutineContext

typealias Ab = CoroutineContext.Element?
