/*
 * Gu.g: the empty persistent map of composition local values (Compose's
 * PersistentCompositionLocalHashMap.Empty).
 */
package app.core;

import androidx.compose.runtime.PersistentCompositionLocalMap;
import androidx.compose.runtime.internal.PersistentCompositionLocalHashMap;

public final class Gu {
    public static final PersistentCompositionLocalMap g = PersistentCompositionLocalHashMap.Companion.getEmpty();

    private Gu() {
    }
}
