/*
 * Builds a named Material-style vector icon: 24 dp square with a 24-unit viewport, to which filled
 * paths are added before build turns it into an ImageVector.
 */
package app.core

import androidx.compose.ui.graphics.vector.DefaultFillType
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.PathNode
import androidx.compose.ui.unit.dp

class ImageVectorBuilder(name: String) {
    private val builder = ImageVector.Builder(
        name = name,
        defaultWidth = 24.dp,
        defaultHeight = 24.dp,
        viewportWidth = 24f,
        viewportHeight = 24f,
    )

    fun build(): ImageVector = builder.build()

    companion object {
        /** Adds the path made of nodes, filled with fill under the default (non-zero) fill rule. */
        @JvmStatic
        fun addPath(target: ImageVectorBuilder, nodes: List<PathNode>, fill: SolidBrush) {
            target.builder.addPath(pathData = nodes, pathFillType = DefaultFillType, fill = fill.brush)
        }
    }
}
