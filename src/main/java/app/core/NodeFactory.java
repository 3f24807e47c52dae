/*
 * NodeFactory: makes a new layout node for Composer.createNode, delegating to the constructor
 * Compose's ComposeUiNode hands out; COMPANION is ComposeUiNode's companion.
 */
package app.core;

import androidx.compose.ui.node.ComposeUiNode;

import kotlin.jvm.functions.Function0;

public class NodeFactory implements Function0<ComposeUiNode> {
    public static final ComposeUiNode.Companion COMPANION = ComposeUiNode.Companion;

    private final Function0<ComposeUiNode> constructor;

    public NodeFactory(Function0<ComposeUiNode> constructor) {
        this.constructor = constructor;
    }

    @Override
    public ComposeUiNode invoke() {
        return constructor.invoke();
    }
}
