/*
 * Short-named size modifiers the Java UI code calls: i gives a modifier a square size, l is a fixed
 * width on its own (a horizontal gap), both in dp.
 */
package androidx.compose.foundation.layout

import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

object c {
    @JvmStatic
    fun i(modifier: Modifier, size: Float): Modifier = modifier.size(size.dp)

    @JvmStatic
    fun l(width: Float): Modifier = Modifier.width(width.dp)
}
