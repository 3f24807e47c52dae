/*
 * Declares one method that turns a map of composition local values into any object.
 */
package app.core;

import androidx.compose.runtime.PersistentCompositionLocalMap;

public interface Mapper {
    Object transform(PersistentCompositionLocalMap input);
}
