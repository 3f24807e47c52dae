/*
 * Xj: the null checks and comparisons the Java callers use, each handed to Kotlin's own.
 */
package app.core

object Xj {
    @JvmStatic
    fun i(first: Any?, second: Any?): Boolean = first == second

    @JvmStatic
    fun A(context: kotlin.coroutines.CoroutineContext): ContextFrameClock = ContextFrameClock(context)
}
