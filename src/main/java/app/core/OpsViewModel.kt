/*
 * OpsViewModel: the animation duration scale of a view's composition. scaleFactor is the
 * MotionDurationScale element Compose animations read; update sets the factor they scale by.
 */
package app.core

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.MotionDurationScale

class OpsViewModel {

    val scaleFactor = Scale()

    class Scale : MotionDurationScale {
        override var scaleFactor by mutableFloatStateOf(1f)
            private set

        fun update(value: Float) {
            scaleFactor = value
        }
    }
}
