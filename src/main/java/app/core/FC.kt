/*
 * FC: a Compose SpringSpec for Offset animations, stopping within the given visibility threshold.
 */
package app.core

import androidx.compose.animation.core.SpringSpec
import androidx.compose.ui.geometry.Offset

class FC(threshold: js) {
    @JvmField
    val spec = SpringSpec<Offset>(visibilityThreshold = threshold.offset)
}
