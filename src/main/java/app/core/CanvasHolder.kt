/*
 * Holds one shared canvas wrapper whose platform canvas can be swapped, so a layer can point the
 * Compose canvas at the RenderNode's recording canvas for the duration of a recording.
 */
package app.core

import androidx.compose.ui.graphics.Canvas

class CanvasHolder {
    private val wrapper = Wrapper()

    fun wrapper(): Wrapper = wrapper

    /** A Compose canvas drawing into the current platform canvas. */
    class Wrapper {
        private var nativeCanvas: android.graphics.Canvas = android.graphics.Canvas()
        private var canvas: Canvas = Canvas(nativeCanvas)

        fun nativeCanvas(): android.graphics.Canvas = nativeCanvas

        fun setNativeCanvas(nativeCanvas: android.graphics.Canvas) {
            this.nativeCanvas = nativeCanvas
            canvas = Canvas(nativeCanvas)
        }

        /** The Compose canvas over the current platform canvas. */
        fun canvas(): Canvas = canvas

        fun save() = canvas.save()

        fun restore() = canvas.restore()
    }
}
