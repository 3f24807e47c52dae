/*
 * DelegatingNode that reads composition locals and observes reads; onAttach and
 * onObservedReadsChanged both run a new RippleAttacher under observeReads. The constructor
 * leaves rippleNode null.
 */
package app.core;

import androidx.compose.foundation.interaction.InteractionSource;
import androidx.compose.ui.graphics.ColorProducer;
import androidx.compose.ui.node.CompositionLocalConsumerModifierNode;
import androidx.compose.ui.node.DelegatableNode;
import androidx.compose.ui.node.DelegatingNode;
import androidx.compose.ui.node.ObserverModifierNode;
import androidx.compose.ui.node.ObserverModifierNodeKt;

public final class RippleDelegatingNode extends DelegatingNode implements CompositionLocalConsumerModifierNode, ObserverModifierNode {

    public DelegatableNode rippleNode;

    public final InteractionSource interactionSource;

    public final boolean bounded;

    public final float radius;

    public final ColorProducer color;

    public RippleDelegatingNode(InteractionSource interactions, boolean bounded, float radius, ColorProducer color) {
        this.interactionSource = interactions;
        this.bounded = bounded;
        this.radius = radius;
        this.color = color;
    }

    @Override
    public final void onAttach() {
        ObserverModifierNodeKt.observeReads(this, new RippleAttacher(this));
    }

    @Override
    public final void onObservedReadsChanged() {
        ObserverModifierNodeKt.observeReads(this, new RippleAttacher(this));
    }

    /** Adds node as a delegate of this one and returns it (DelegatingNode.delegate). */
    public final DelegatableNode delegateTo(DelegatableNode node) {
        return delegate(node);
    }
}
