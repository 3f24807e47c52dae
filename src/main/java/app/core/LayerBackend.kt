/*
 * What a graphics layer backend offers to its owner: the node properties (alpha, scale,
 * translation, elevation, rotation, camera distance, clip, shadow colors, layer type), its
 * position, pivot and outline, and recording, drawing and discarding its content. Sizes, offsets
 * and colors travel as their packed Long values.
 */
package app.core

import android.graphics.Matrix
import android.graphics.Outline
import androidx.compose.ui.graphics.Canvas
import androidx.compose.ui.graphics.layer.GraphicsLayer
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection

interface LayerBackend {
    val matrix: Matrix
    val isInvalidated: Boolean
    var layerType: Int
    val compositingStrategy: Int
    var alpha: Float
    var scaleX: Float
    var scaleY: Float
    var translationX: Float
    var translationY: Float
    var shadowElevation: Float
    var rotationZ: Float
    var rotationX: Float
    var rotationY: Float
    var cameraDistance: Float
    var clip: Boolean
    /** Packed ambient shadow color. */
    var pivotOffset: Long
    /** Packed spot shadow color. */
    var cameraOffset: Long

    /** Packed Offset pivot; an unspecified one centers the pivot on the layer. */
    fun setPivot(pivot: Long)

    /** Outline (null for none) and the packed size it was built for. */
    fun setOutline(outline: Outline?, size: Long)

    /** Top-left corner and packed IntSize of the layer. */
    fun setPosition(x: Int, y: Int, size: Long)

    fun discardContent()

    fun onReleased()

    fun drawLayer(canvas: Canvas)

    fun record(density: Density, layoutDirection: LayoutDirection, recordDensity: GraphicsLayer, block: DrawBlock)
}
