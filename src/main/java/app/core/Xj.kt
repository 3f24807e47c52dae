/*
 * Xj: the null checks and comparisons the decompiled callers use, each handed to Kotlin's own.
 */
package app.core

object Xj {
    @JvmStatic
    fun q(value: Any?, name: String) = kotlin.jvm.internal.Intrinsics.checkNotNullParameter(value, name)

    @JvmStatic
    fun p(value: Any?, expression: String) = kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(value, expression)

    @JvmStatic
    fun i(first: Any?, second: Any?): Boolean = first == second

    @JvmStatic
    fun r(radix: Int): Int {
        require(radix in Character.MIN_RADIX..Character.MAX_RADIX) { "radix $radix was not in valid range" }
        return radix
    }

    @JvmStatic
    fun s(first: Int, second: Int): Int = first.compareTo(second)

    @JvmStatic
    fun A(context: kotlin.coroutines.CoroutineContext): ContextFrameClock = ContextFrameClock(context)
}
