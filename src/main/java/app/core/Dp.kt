/*
 * Dp: a dp length boxed for composition locals, and Dp equality on raw floats (Compose's Dp).
 */
package app.core

import androidx.compose.ui.unit.Dp as ComposeDp

class Dp(@JvmField val value: Float) {
    companion object {
        @JvmStatic
        fun areEqual(first: Float, second: Float): Boolean = ComposeDp(first) == ComposeDp(second)
    }
}
