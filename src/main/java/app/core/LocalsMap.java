/*
 * LocalsMap: the composition locals UiComposer.currentLocals returns (a LocalValues).
 */
package app.core;

import androidx.compose.runtime.CompositionLocalMap;

public final class LocalsMap extends LocalValues {
    public LocalsMap(CompositionLocalMap map) {
        super(map);
    }
}
