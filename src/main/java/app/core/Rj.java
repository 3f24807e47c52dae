/*
 * Rj: the source of press, hover and focus interactions a ripple reacts to (Compose's
 * InteractionSource).
 */
package app.core;

import androidx.compose.foundation.interaction.InteractionSource;

public interface Rj extends InteractionSource {
}
