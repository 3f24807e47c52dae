/*
 * Two parallel arrays, values and nodes, both sized to the given count.
 */
package app.core;

public final class ValueSlots {

    public final Object[] values;
    public final ValueNode[] nodes;

    public ValueSlots(int size, SlotOwner slotOwner) {
        this.values = new Object[size];
        this.nodes = new ValueNode[size];
    }
}
