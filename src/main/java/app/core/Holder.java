/*
 * Bundles a fixed owner, an assignable tree applier and an operation queue created for each
 * instance.
 */
package app.core;

import androidx.compose.ui.node.Owner;

public final class Holder {

    public final Owner owner;

    public TreeApplier applier;

    public final OpQueue queue = new OpQueue();

    public Holder(Owner owner) {
        this.owner = owner;
    }
}
