/*
 * Kc node implementing V9 and gs; b0 and t0 both hand hs.x a new Nc(this, 1). Constructor
 * arguments land in fields as named: enabled in elevation, content in shape. The constructor
 * leaves scrollState null.
 */
package app.core;

public final class ExpandableNode extends Kc implements V9, gs {

    public uy scrollState;

    public final Rj interactionSource;

    public final boolean elevation;

    public final float shape;

    public final Mc callback;

    public ExpandableNode(Rj interactions, boolean enabled, float content, Mc callback) {
        this.interactionSource = interactions;
        this.elevation = enabled;
        this.shape = content;
        this.callback = callback;
    }

    @Override
    public final void b0() {
        hs.x(this, new Nc(this, 1));
    }

    @Override
    public final void t0() {
        hs.x(this, new Nc(this, 1));
    }
}
