/*
 * Pairs a replaceable owner reference with a drag behavior assigned once per instance.
 */
package app.core;

public final class DraggableState {
    public DraggableOwner owner;
    public final DragBehavior dragBehavior = NoOpScrollScope.INSTANCE;

    public DraggableState(DraggableOwner owner) {
        this.owner = owner;
    }
}
