/*
 * CompositionLocalMaps.EMPTY: the empty persistent map of composition local values (Compose's
 * PersistentCompositionLocalHashMap.Empty).
 */
package app.core;

import androidx.compose.runtime.PersistentCompositionLocalMap;
import androidx.compose.runtime.internal.PersistentCompositionLocalHashMap;

public final class CompositionLocalMaps {
    public static final PersistentCompositionLocalMap EMPTY = PersistentCompositionLocalHashMap.Companion.getEmpty();

    private CompositionLocalMaps() {
    }
}
