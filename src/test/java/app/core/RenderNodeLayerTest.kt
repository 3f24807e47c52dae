/*
 * One Robolectric test of RenderNodeLayer. A layer is given a position and size, then records an
 * empty drawing through a graphics layer made from the view. After recording it must no longer
 * report itself as invalidated.
 */
package app.core

import android.widget.FrameLayout
import androidx.compose.ui.graphics.GraphicsContext
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class RenderNodeLayerTest {
    @Test
    fun recordedLayerIsNotInvalidated() {
        val view = FrameLayout(RuntimeEnvironment.getApplication())
        val layer = RenderNodeLayer(OwnerView(view), CanvasHolder(), LayerDrawScope())
        // Width and height are packed into one Long, the first value in the high 32 bits and the
        // second in the low ones. Both are 10 here.
        layer.setPosition(0, 0, 10L shl 32 or 10L)
        layer.record(Density(1f), LayoutDirection.Ltr, GraphicsContext(view).createGraphicsLayer()) {}
        assertFalse(layer.isInvalidated)
    }
}
