/*
 * LocalValues: the CompositionLocalMap set on a layout node; it reads the wrapped map and is equal
 * to it. Java, because Kotlin may not implement the sealed CompositionLocalMap.
 */
package app.core;

import androidx.compose.runtime.CompositionLocal;
import androidx.compose.runtime.CompositionLocalMap;

public class LocalValues implements CompositionLocalMap {
    public final CompositionLocalMap map;

    public LocalValues(CompositionLocalMap map) {
        this.map = map;
    }

    @Override
    public <T> T get(CompositionLocal<T> key) {
        return map.get(key);
    }

    @Override
    public boolean equals(Object other) {
        return map.equals(other instanceof LocalValues ? ((LocalValues) other).map : other);
    }

    @Override
    public int hashCode() {
        return map.hashCode();
    }
}
