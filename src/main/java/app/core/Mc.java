/*
 * Mc: produces a ripple's color when it draws (Compose's ColorProducer).
 */
package app.core;

import androidx.compose.ui.graphics.ColorProducer;

public interface Mc extends ColorProducer {
}
