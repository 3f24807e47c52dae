/*
 * Argument storage a recorded operation reads its int and object parameters from, sized for a
 * given number of each.
 */
package app.core;

public final class OperationCursor {
    public final int[] ints;
    public final Object[] objects;

    public OperationCursor(int size) {
        this.ints = new int[size];
        this.objects = new Object[size];
    }
}
