/*
 * The node-tree applier that recorded operations run against: Compose's Applier.
 */
package app.core;

import androidx.compose.runtime.Applier;

public interface TreeApplier extends Applier<Object> {
    /** Moves the current node to its parent (Applier.up). */
    default void moveUp() {
        up();
    }
}
