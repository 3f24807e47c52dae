/*
 * Shapes: the circle and rounded-corner shapes (Compose's CircleShape, RoundedCornerShape).
 */
package app.core

import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.dp

object Shapes {
    @JvmField
    val CIRCLE: Shape = CircleShape

    /** Every corner rounded by radius dp. */
    @JvmStatic
    fun rounded(radius: Float): RoundedShape = RoundedShape(RoundedCornerShape(radius.dp))
}
