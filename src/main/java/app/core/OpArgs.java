/*
 * Read view of the arguments a recorded operation is executed with, over an OperationCursor.
 */
package app.core;

public final class OpArgs {
    public final OperationCursor cursor;

    public OpArgs(OperationCursor cursor) {
        this.cursor = cursor;
    }

    public int getInt(int parameter) {
        return cursor.ints[parameter];
    }
}
