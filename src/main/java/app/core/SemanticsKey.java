/*
 * One of the Kotlin properties that Compose's semantics extension properties delegate to their
 * keys.
 */
package app.core;

import kotlin.reflect.KProperty;

public final class SemanticsKey {
    public final KProperty property;

    public SemanticsKey(KProperty property) {
        this.property = property;
    }
}
