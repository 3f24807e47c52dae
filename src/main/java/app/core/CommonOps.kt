/*
 * CommonOps: running a block in a new coroutine scope for a Java caller (kotlinx.coroutines'
 * coroutineScope), and the packed IntOffset/Offset helpers of Compose the position code uses.
 */
package app.core

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.round
import androidx.compose.ui.util.packInts
import androidx.compose.ui.util.unpackFloat1
import androidx.compose.ui.util.unpackFloat2
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

object CommonOps {
    /** coroutineScope(block); returns COROUTINE_SUSPENDED or the block's result. */
    @JvmStatic
    fun runInScope(block: suspend CoroutineScope.() -> Any?, continuation: Continuation<Any?>): Any? =
        suspend { coroutineScope(block) }.startCoroutineUninterceptedOrReturn(continuation)

    /** The packed IntOffset(x, y). */
    @JvmStatic
    fun intOffset(x: Int, y: Int): Long = packed(IntOffset(x, y))

    /** The packed Offset rounded to the nearest packed IntOffset. */
    @JvmStatic
    fun round(offset: Long): Long = packed(Offset(unpackFloat1(offset), unpackFloat2(offset)).round())

    private fun packed(offset: IntOffset): Long = packInts(offset.x, offset.y)
}
