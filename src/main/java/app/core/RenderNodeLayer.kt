/*
 * Wraps one platform RenderNode as a LayerBackend. Each property setter stores its value and
 * pushes it to the node. The clip flag and outline combine into either bounds or outline clipping,
 * and setPosition and setPivot keep a centered pivot in step with size changes. record draws a
 * block into the node by temporarily swapping the shared CanvasHolder's native canvas and the
 * LayerDrawScope's draw parameters, and drawLayer replays the node onto a display-list canvas.
 * Recording uses the size from the last setPosition, so position should be set before record.
 */
package app.core

import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.Outline
import android.os.Build
import android.graphics.RecordingCanvas as DisplayListCanvas
import android.graphics.RenderNode
import android.view.View
import androidx.compose.ui.graphics.Canvas as DrawCanvas
import androidx.compose.ui.graphics.layer.GraphicsLayer as LayerHandle
import androidx.compose.ui.unit.Density as ScreenDensity
import androidx.compose.ui.unit.LayoutDirection as LayoutDirectionMode

import java.util.concurrent.atomic.AtomicBoolean

class RenderNodeLayer(
    ownerView: OwnerView,
    val drawContext: CanvasHolder,
    val content: LayerDrawScope
) : LayerBackend {

    companion object {
        /**
         * Shared by every instance and starting true, so only the first layer created in the
         * process runs the property re-apply block in init.
         */
        private val initialized = AtomicBoolean(true)
    }

    private val renderNode: RenderNode = RenderNode.create("Compose", ownerView)

    /**
     * Holds the packed width and height from the last setPosition. It stays zero until then, so
     * record would start a 0x0 recording unless the outline size is larger.
     */
    private var size: Long = 0L

    /**
     * Packed size passed with the last outline; record grows the recording area to cover it.
     */
    private var outlineSize: Long = 0L

    init {
        // Only the first layer re-applies every property of its node once
        if (initialized.getAndSet(false)) {
            renderNode.setScaleX(renderNode.scaleX)
            renderNode.setScaleY(renderNode.scaleY)
            renderNode.setTranslationX(renderNode.translationX)
            renderNode.setTranslationY(renderNode.translationY)
            renderNode.setElevation(renderNode.elevation)
            renderNode.setRotation(renderNode.rotation)
            renderNode.setRotationX(renderNode.rotationX)
            renderNode.setRotationY(renderNode.rotationY)
            renderNode.setCameraDistance(renderNode.cameraDistance)
            renderNode.setPivotX(renderNode.pivotX)
            renderNode.setPivotY(renderNode.pivotY)
            renderNode.setClipToOutline(renderNode.clipToOutline)
            renderNode.setClipToBounds(false)
            renderNode.setAlpha(renderNode.alpha)
            renderNode.isValid()
            renderNode.setLeftTopRightBottom(0, 0, 0, 0)
            renderNode.offsetLeftAndRight(0)
            renderNode.offsetTopAndBottom(0)
            if (Build.VERSION.SDK_INT >= 28) {
                RenderNodeShadowColors.setAmbientColor(renderNode, RenderNodeShadowColors.ambientColor(renderNode))
                RenderNodeShadowColors.setSpotColor(renderNode, RenderNodeShadowColors.spotColor(renderNode))
            }
            DisplayListHelper.discard(renderNode)
            renderNode.setLayerType(View.LAYER_TYPE_NONE)
            renderNode.setHasOverlappingRendering(renderNode.hasOverlappingRendering())
        }
        // Every instance starts unclipped with no layer. This matches clipToBoundsApplied = false
        // and layerType = 0, so later diffs compare against the node's real state.
        renderNode.setClipToBounds(false)
        applyLayerType(0)
    }

    /**
     * Allocated on the first read of matrix and then reused, so each read overwrites the same
     * Matrix object returned earlier.
     */
    private var matrixCache: Matrix? = null

    private var hasOutline: Boolean = false

    /**
     * True after setPivot with an unspecified pivot. setPosition then moves the pivot to the new
     * center whenever the size changes.
     */
    private var pivotCentered = false

    /**
     * Records the last clip flags pushed to the node, so updateClipState calls the node only when
     * a flag actually changes.
     */
    private var clipToBoundsApplied = false
    private var clipToOutlineApplied = false

    override val matrix: Matrix
        get() {
            var matrix = matrixCache
            if (matrix == null) {
                matrix = Matrix()
                matrixCache = matrix
            }
            renderNode.getMatrix(matrix)
            return matrix
        }

    override val isInvalidated: Boolean
        get() = !renderNode.isValid()

    override var layerType: Int = 0
        get() = field
        set(value) {
            field = value
            // compositingStrategy is fixed at 3, so every value ends up passed to applyLayerType
            // unchanged.
            val useRenderLayer = !InlineValues.intEquals(value, 1) &&
                StrategyValues.isSame(compositingStrategy, 3)
            if (useRenderLayer) {
                applyLayerType(field)
            } else {
                applyLayerType(1)
            }
        }

    override val compositingStrategy: Int = 3

    override var alpha: Float = 1f
        get() = field
        set(value) {
            field = value
            renderNode.setAlpha(value)
        }

    override var scaleX: Float = 1f
        get() = field
        set(value) {
            field = value
            renderNode.setScaleX(value)
        }
    override var scaleY: Float = 1f
        get() = field
        set(value) {
            field = value
            renderNode.setScaleY(value)
        }
    override var translationX: Float = 0f
        get() = field
        set(value) {
            field = value
            renderNode.setTranslationX(value)
        }
    override var translationY: Float = 0f
        get() = field
        set(value) {
            field = value
            renderNode.setTranslationY(value)
        }
    override var shadowElevation: Float = 0f
        get() = field
        set(value) {
            field = value
            renderNode.setElevation(value)
        }
    override var rotationZ: Float = 0f
        get() = field
        set(value) {
            field = value
            renderNode.setRotation(value)
        }
    override var rotationX: Float = 0f
        get() = field
        set(value) {
            field = value
            renderNode.setRotationX(value)
        }
    override var rotationY: Float = 0f
        get() = field
        set(value) {
            field = value
            renderNode.setRotationY(value)
        }
    override var cameraDistance: Float = 8.0F
        get() = field
        set(value) {
            field = value
            renderNode.setCameraDistance(value)
        }

    override var clip: Boolean = false
        get() = field
        set(value) {
            field = value
            updateClipState()
        }

    /**
     * Stored and applied as the node's ambient shadow color only on API 28 and above. On older
     * versions the assignment is ignored and the getter keeps the default.
     */
    override var pivotOffset: Long = InlineValues.defaultColor()
        get() = field
        set(value) {
            if (Build.VERSION.SDK_INT >= 28) {
                field = value
                RenderNodeShadowColors.setAmbientColor(renderNode, ColorConversions.toArgb(value))
            }
        }
    /**
     * Works like pivotOffset but sets the spot shadow color.
     */
    override var cameraOffset: Long = InlineValues.defaultColor()
        get() = field
        set(value) {
            if (Build.VERSION.SDK_INT >= 28) {
                field = value
                RenderNodeShadowColors.setSpotColor(renderNode, ColorConversions.toArgb(value))
            }
        }

    override fun setPivot(pivot: Long) {
        // An unspecified pivot centers on the current size, so 100x50 gives a pivot of (50, 25).
        // Any other offset is used as given and turns off recentering.
        if (OffsetChecks.isUnspecified(pivot)) {
            pivotCentered = true
            renderNode.setPivotX(PackedIntSize.width(size) / 2f)
            renderNode.setPivotY(PackedIntSize.height(size) / 2f)
        } else {
            pivotCentered = false
            renderNode.setPivotX(PackedOffset.x(pivot))
            renderNode.setPivotY(PackedOffset.y(pivot))
        }
    }

    override fun setOutline(outline: Outline?, size: Long) {
        this.outlineSize = size
        renderNode.setOutline(outline)
        this.hasOutline = outline != null
        updateClipState()
    }

    private fun updateClipState() {
        // Clipping uses the outline when one is set and the layer bounds otherwise, so at most one
        // of the two node flags is on. With clip false, both are off.
        val nodeClipToBounds = clip && !hasOutline
        val nodeClipToOutline = clip && hasOutline
        if (nodeClipToBounds != clipToBoundsApplied) {
            clipToBoundsApplied = nodeClipToBounds
            renderNode.setClipToBounds(clipToBoundsApplied)
        }
        if (nodeClipToOutline != clipToOutlineApplied) {
            clipToOutlineApplied = nodeClipToOutline
            renderNode.setClipToOutline(clipToOutlineApplied)
        }
    }

    /**
     * 1 gives a hardware layer; 2 gives no layer with overlapping rendering off; any other value
     * gives no layer with overlapping rendering on. The layer paint is cleared in every case.
     */
    private fun applyLayerType(type: Int) {
        if (InlineValues.intEquals(type, 1)) {
            renderNode.setLayerType(View.LAYER_TYPE_HARDWARE)
            renderNode.setLayerPaint(null)
            renderNode.setHasOverlappingRendering(true)
        } else if (InlineValues.intEquals(type, 2)) {
            renderNode.setLayerType(View.LAYER_TYPE_NONE)
            renderNode.setLayerPaint(null)
            renderNode.setHasOverlappingRendering(false)
        } else {
            renderNode.setLayerType(View.LAYER_TYPE_NONE)
            renderNode.setLayerPaint(null)
            renderNode.setHasOverlappingRendering(true)
        }
    }

    override fun setPosition(x: Int, y: Int, size: Long) {
        // Bounds run from (x, y) to (x + width, y + height), so x 10, y 20 and size 100x50 give
        // 10, 20, 110, 70.
        renderNode.setLeftTopRightBottom(
            x,
            y,
            PackedIntSize.width(size) + x,
            PackedIntSize.height(size) + y
        )
        // The pivot is recomputed only when the size really changes and only if it was centered. A
        // layer that moves but keeps its size keeps its pivot.
        if (!PackedIntSize.sameSize(this.size, size)) {
            if (pivotCentered) {
                renderNode.setPivotX(PackedIntSize.width(size) / 2f)
                renderNode.setPivotY(PackedIntSize.height(size) / 2f)
            }
            this.size = size
        }
    }

    override fun discardContent() {
        DisplayListHelper.discard(renderNode)
    }

    override fun onReleased() {}

    override fun drawLayer(canvas: DrawCanvas) {
        // The platform canvas must be a DisplayListCanvas, otherwise the cast throws
        // ClassCastException.
        val nativeCanvas = CanvasUtils.nativeCanvas(canvas)
        (nativeCanvas as DisplayListCanvas).drawRenderNode(renderNode)
    }

    // Records the block into the node, swapping the shared canvas and draw parameters for the duration
    override fun record(density: ScreenDensity, layoutDirection: LayoutDirectionMode, recordDensity: LayerHandle, block: DrawBlock) {
        // The recording area takes the larger of size and outlineSize in each dimension. For
        // example, size 100x50 and outline 120x40 record at 120x50, so an outline reaching past
        // the bounds is still covered.
        val canvas = renderNode.start(
            Math.max(PackedIntSize.width(size), PackedIntSize.width(outlineSize)),
            Math.max(PackedIntSize.height(size), PackedIntSize.height(outlineSize))
        )

        try {
            val previousNativeCanvas = drawContext.wrapper().nativeCanvas()
            drawContext.wrapper().setNativeCanvas(canvas as Canvas)
            val canvas2 = drawContext.wrapper()
            val scope = content
            val drawSize = SizeConversions.toSize(size)
            // The draw parameters are captured before being overwritten, so the finally block can
            // hand the scope back unchanged to whoever was drawing with it.
            val previousDensity = scope.drawParams().density()
            val previousLayoutDirection = scope.drawParams().layoutDirection()
            val previousCanvas = scope.drawParams().canvas()
            val previousSize = scope.drawParams().size()
            val previousLayer = scope.drawParams().layer()
            val params = scope.drawParams()
            params.setDensity(density)
            params.setLayoutDirection(layoutDirection)
            params.setCanvas(canvas2)
            params.setSize(drawSize)
            params.setLayer(recordDensity)
            // save and restore bracket the block, so canvas state changes made while drawing are
            // undone before the recording ends.
            canvas2.save()
            try {
                block.invoke(scope)
            } finally {
                canvas2.restore()
                val restored = scope.drawParams()
                restored.setDensity(previousDensity)
                restored.setLayoutDirection(previousLayoutDirection)
                restored.setCanvas(previousCanvas)
                restored.setSize(previousSize)
                restored.setLayer(previousLayer)
            }
            // Puts the shared holder back on the native canvas it had before recording.
            drawContext.wrapper().setNativeCanvas(previousNativeCanvas)
        } finally {
            // end runs in the outer finally, so the node's recording is closed even when the block
            // throws.
            renderNode.end(canvas)
        }
    }
}
