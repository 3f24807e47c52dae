/*
 * NodeUpdater: Compose's Updater.set for the node being emitted (Updater's own set-impl is not
 * callable from Java source): the setter is queued when the node is new or the value differs from
 * the remembered one.
 */
package app.core;

import androidx.compose.runtime.Composer;

public final class NodeUpdater {
    private NodeUpdater() {
    }

    public static void set(Object value, Composer composer, NodeSetter setter) {
        if (composer.getInserting() || !Checks.areEqual(composer.rememberedValue(), value)) {
            composer.updateRememberedValue(value);
            composer.apply(value, setter);
        }
    }
}
