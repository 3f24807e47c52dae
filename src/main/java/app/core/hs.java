/*
 * hs: runs a block while recording the state it reads for an observer node (Compose's observeReads).
 */
package app.core;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.ObserverModifierNode;
import androidx.compose.ui.node.ObserverModifierNodeKt;
import kotlin.jvm.functions.Function0;

public final class hs {
    private hs() {
    }

    public static <T extends Modifier.Node & ObserverModifierNode> void x(T node, Function0 block) {
        ObserverModifierNodeKt.observeReads(node, block);
    }
}
