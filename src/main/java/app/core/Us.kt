/*
 * Us: n returns the Job of a coroutine context.
 */
package app.core

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.Job
import kotlinx.coroutines.job

object Us {

    @JvmStatic
    fun n(context: CoroutineContext): Job = context.job
}
