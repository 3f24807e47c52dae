/*
 * Vc: screen density for unit conversion (Compose's Density).
 */
package app.core;

import androidx.compose.ui.unit.Density;

public interface Vc extends Density {
}
