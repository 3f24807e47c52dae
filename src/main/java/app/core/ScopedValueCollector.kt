/*
 * ScopedValueCollector: receives each collected value, together with the scope the collection runs
 * in.
 */
package app.core

import kotlinx.coroutines.CoroutineScope

fun interface ScopedValueCollector {
    suspend fun invoke(scope: CoroutineScope, value: Any?)
}
