/*
 * Holds one shared default OperationCursor, created once with argument 2.
 */
package app.core;

public abstract class OperationCursors {
    public static final OperationCursor DEFAULT = new OperationCursor(2);
}
