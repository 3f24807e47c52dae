/*
 * BorderModifierNodeElement: a border width dp wide drawn with brush along shape, as Compose's
 * Modifier.border chains foundation's element of that name, whose constructor Java cannot call.
 */
package app.core

import androidx.compose.foundation.border
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.dp

class BorderModifierNodeElement(width: Float, brush: Brush, shape: Shape) : UiModifier(Modifier.border(width.dp, brush, shape))
