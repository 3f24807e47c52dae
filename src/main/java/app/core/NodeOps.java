/*
 * NodeOps: the layout node constructor and the setters of ComposeUiNode's companion.
 */
package app.core;

import androidx.compose.ui.node.ComposeUiNode;

public final class NodeOps {
    /**
     * Each constant wraps one member of ComposeUiNode.Companion, read once when the class is
     * initialised, so every caller shares one NodeConstructor and one NodeSetter per property.
     * NodeUpdater.set queues these setters only when the node is new or the value has changed.
     */
    public static final NodeConstructor CONSTRUCTOR = new NodeConstructor(ComposeUiNode.Companion.getConstructor());
    public static final NodeSetter SET_MEASURE_RULE = new NodeSetter(ComposeUiNode.Companion.getSetMeasurePolicy());
    public static final NodeSetter SET_LOCALS = new NodeSetter(ComposeUiNode.Companion.getSetResolvedCompositionLocals());
    public static final NodeSetter SET_KEY_HASH = new NodeSetter(ComposeUiNode.Companion.getSetCompositeKeyHash());
    public static final NodeSetter SET_MODIFIER = new NodeSetter(ComposeUiNode.Companion.getSetModifier());

    /**
     * There are no instances; the class holds only the constants.
     */
    private NodeOps() {
    }
}
