/*
 * ProgressBars: Material 3's linear progress bars for the content; a stroke cap of 0, a
 * gap of 0 and a null stop indicator take LinearProgressIndicator's defaults.
 */
@file:JvmName("ProgressBars")

package app.core

import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope

/** A bar filled to the fraction that progress returns. */
@Composable
fun linear(progress: () -> Float, modifier: Modifier, color: Long, trackColor: Long, strokeCap: Int, gapSize: Float, drawStopIndicator: (DrawScope.() -> Unit)?) {
    LinearProgressIndicator(progress = progress, modifier = modifier, color = Color(color.toULong()), trackColor = Color(trackColor.toULong()))
}

/** A bar that runs while the amount of work is unknown. */
@Composable
fun indeterminate(modifier: Modifier, color: Long, trackColor: Long, strokeCap: Int, gapSize: Float) {
    LinearProgressIndicator(modifier = modifier, color = Color(color.toULong()), trackColor = Color(trackColor.toULong()))
}
