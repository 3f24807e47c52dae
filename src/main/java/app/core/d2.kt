/*
 * d2: suspends the coroutine for the given milliseconds (kotlinx delay).
 */
package app.core

import kotlinx.coroutines.delay

object d2 {

    suspend fun C(timeMillis: Long) = delay(timeMillis)
}
