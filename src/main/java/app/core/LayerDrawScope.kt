/*
 * The draw scope a layer records with: a CanvasDrawScope whose draw parameters (density, layout
 * direction, canvas, size and layer) can be read and swapped around a recording.
 */
package app.core

import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Canvas
import androidx.compose.ui.graphics.drawscope.CanvasDrawScope
import androidx.compose.ui.graphics.drawscope.DrawContext
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.layer.GraphicsLayer
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection

class LayerDrawScope private constructor(scope: CanvasDrawScope) : DrawScope by scope {
    constructor() : this(CanvasDrawScope())

    private val params = Params(scope.drawContext)

    fun drawParams(): Params = params

    /** Reads and writes the scope's draw context. */
    class Params(private val context: DrawContext) {
        fun density(): Density = context.density
        fun setDensity(density: Density) { context.density = density }
        fun layoutDirection(): LayoutDirection = context.layoutDirection
        fun setLayoutDirection(layoutDirection: LayoutDirection) { context.layoutDirection = layoutDirection }
        fun canvas(): Canvas = context.canvas
        fun setCanvas(canvas: Canvas) { context.canvas = canvas }
        fun setCanvas(canvas: CanvasHolder.Wrapper) { context.canvas = canvas.canvas() }
        fun size(): Size = context.size
        fun setSize(size: Size) { context.size = size }
        fun layer(): GraphicsLayer? = context.graphicsLayer
        fun setLayer(layer: GraphicsLayer?) { context.graphicsLayer = layer }
    }
}
