/*
 * uy: the ripple node an ExpandableNode has attached as its delegate.
 */
package app.core;

import androidx.compose.ui.node.DelegatableNode;

public final class uy {
    public final DelegatableNode node;

    public uy(DelegatableNode node) {
        this.node = node;
    }
}
