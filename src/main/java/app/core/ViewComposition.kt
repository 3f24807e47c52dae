/*
 * ViewComposition: a composition hosted in a Compose owner view (AndroidComposeView); ownerView is
 * that view, whose eventDelegate runs its accessibility bounds-update event loop. AndroidComposeView
 * is internal to Compose UI, so its boundsUpdatesAccessibilityEventLoop is looked up by reflection.
 */
package app.core

import android.view.View
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Method
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

class ViewComposition(view: View) {

    val ownerView = OwnerView(view)

    class OwnerView(val view: View) {
        val eventDelegate = EventDelegate(view)
    }

    class EventDelegate(private val view: View) {
        suspend fun runEventLoop() {
            suspendCoroutineUninterceptedOrReturn<Unit> { cont ->
                try {
                    eventLoop.invoke(view, cont)
                } catch (e: InvocationTargetException) {
                    throw e.targetException
                }
            }
        }
    }

    private companion object {
        val eventLoop: Method = Class.forName("androidx.compose.ui.platform.AndroidComposeView")
            .getMethod("boundsUpdatesAccessibilityEventLoop", Continuation::class.java)
    }
}
