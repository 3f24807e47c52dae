/*
 * Hu: the persistent map of composition local values a composition context provides (Compose's
 * PersistentCompositionLocalMap).
 */
package app.core;

import androidx.compose.runtime.PersistentCompositionLocalMap;

public interface Hu extends PersistentCompositionLocalMap {
}
