/*
 * NodeConstructor: the NodeFactory of ordinary layout nodes (ComposeUiNode.Constructor).
 */
package app.core;

import androidx.compose.ui.node.ComposeUiNode;

import kotlin.jvm.functions.Function0;

public final class NodeConstructor extends NodeFactory {
    public NodeConstructor(Function0<ComposeUiNode> constructor) {
        super(constructor);
    }
}
