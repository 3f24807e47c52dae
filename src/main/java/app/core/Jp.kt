/*
 * Jp: coroutine helpers: F tells whether a scope is still active, D releases a P8's mutex.
 */
package app.core

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.isActive

object Jp {

    @JvmStatic
    fun F(scope: CoroutineScope): Boolean = scope.isActive

    @JvmStatic
    fun D(source: P8) = source.mutex.unlock()
}
