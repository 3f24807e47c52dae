/*
 * a: foundation's NoOpScrollScope under the minified name the decompiled code reads; it is the
 * scroll scope in place before any scroll runs, and reports every delta as consumed.
 */
package androidx.compose.foundation.gestures

import app.core.DragBehavior

object a {
    @JvmField
    val b: DragBehavior = object : DragBehavior {
        override fun scrollBy(pixels: Float): Float = pixels
    }
}
