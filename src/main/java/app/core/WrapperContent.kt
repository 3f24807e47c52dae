/*
 * WrapperContent: a bordered, shaped container whose header line is shown in the given text
 * style and at least `size` dp tall, followed by the body column (what ComposableWrapper reruns).
 */
package app.core

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.heightIn
import androidx.compose.material3.ProvideTextStyle
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp

object WrapperContent {
    /** size is the header's minimum height in dp; a null border draws none. */
    @JvmStatic
    @Composable
    fun content(
        style: TextStyle,
        modifier: Modifier,
        header: @Composable () -> Unit,
        body: @Composable ColumnScope.() -> Unit,
        size: Float,
        shape: Shape,
        border: BorderStroke?
    ) {
        Surface(modifier = modifier, shape = shape, border = border) {
            Column {
                Box(Modifier.heightIn(min = size.dp)) {
                    ProvideTextStyle(style, header)
                }
                body()
            }
        }
    }
}
