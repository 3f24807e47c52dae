/*
 * gs: a node told when the state it read changed (Compose's ObserverModifierNode), with
 * onObservedReadsChanged under the name t0.
 */
package app.core;

import androidx.compose.ui.node.ObserverModifierNode;

public interface gs extends ObserverModifierNode {
    void t0();

    @Override
    default void onObservedReadsChanged() {
        t0();
    }
}
