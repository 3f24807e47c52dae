/*
 * BorderSpec: a border's width in dp and its brush, as Compose's BorderStroke holds them.
 */
package app.core

import androidx.compose.ui.graphics.Brush

class BorderSpec(@JvmField val width: Float, @JvmField val brush: Brush)
