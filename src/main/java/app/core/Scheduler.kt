/*
 * Scheduler: animates a Compose Animatable of Offset to each scheduled target with the given spring.
 */
package app.core

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector2D
import androidx.compose.animation.core.SpringSpec
import androidx.compose.ui.geometry.Offset

class Scheduler(private val animatable: Animatable<Offset, AnimationVector2D>) {
    suspend fun schedule(target: Offset, motion: SpringSpec<Offset>) {
        animatable.animateTo(target, motion)
    }
}
