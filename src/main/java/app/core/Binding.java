/*
 * Ties a target and an index to a value; only value can change after construction.
 */
package app.core;

public final class Binding {

    public final BindingTarget target;

    public final int index;

    public Object value;

    public Binding(BindingTarget target, int i, Object obj) {
        this.target = target;
        this.index = i;
        this.value = obj;
    }
}
