/*
 * Holds one Key together with an associated value in two final fields.
 */
package app.core;

import kotlin.coroutines.CoroutineContext.Key;

public final class KeyValuePair {
    public final Key key;
    public final Object value;

    public KeyValuePair(Key key, Object value) {
        this.key = key;
        this.value = value;
    }
}
