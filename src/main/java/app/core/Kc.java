/*
 * Kc: a modifier node that delegates to other nodes (Compose's DelegatingNode), with onAttach
 * under the name b0 that the decompiled subclasses override.
 */
package app.core;

import androidx.compose.ui.node.DelegatableNode;
import androidx.compose.ui.node.DelegatingNode;

public abstract class Kc extends DelegatingNode {
    @Override
    public void onAttach() {
        b0();
    }

    /** Runs when the node is attached; by default what Modifier.Node.onAttach does. */
    public void b0() {
        super.onAttach();
    }

    /** Adds node as a delegate of this one and returns it (DelegatingNode.delegate). */
    public final DelegatableNode delegateTo(DelegatableNode node) {
        return delegate(node);
    }
}
