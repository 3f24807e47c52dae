/*
 * CachedDrawModifier: the drawWithCache block of a text selection handle. The handle is a circle
 * of half the node's width joined to a square at its top-left corner, pointing at the selection;
 * clip mirrors it horizontally (the start handle). It is drawn over the content, in color, only
 * while drawer returns true.
 */
package app.core

import androidx.compose.ui.draw.CacheDrawScope
import androidx.compose.ui.draw.DrawResult
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.scale

class CachedDrawModifier(
    @JvmField val color: Long,
    @JvmField val drawer: Function0<*>,
    @JvmField val clip: Boolean
) : (CacheDrawScope) -> DrawResult {
    override fun invoke(scope: CacheDrawScope): DrawResult {
        val radius = scope.size.width / 2f
        val handleColor = Color(color.toULong())
        val drawHandle: DrawScope.() -> Unit = {
            drawCircle(handleColor, radius, Offset(radius, radius))
            drawRect(handleColor, Offset.Zero, Size(radius, radius))
        }
        return scope.onDrawWithContent {
            drawContent()
            if (drawer.invoke() == true) {
                if (clip) scale(scaleX = -1f, scaleY = 1f) { drawHandle() } else drawHandle()
            }
        }
    }
}
