/*
 * ContextMenuStatus whose toString gives "Closed"; INSTANCE is the shared object built in the static
 * block.
 */
package app.core;

public final class ClosedState extends ContextMenuStatus {
    public static final ClosedState INSTANCE;
    static {
        ClosedState closed = new ClosedState();
        INSTANCE = closed;
    }
    @Override
    public final String toString() {
        return "Closed";
    }
}
