/*
 * State of a context menu (like Compose's ContextMenuState.Status, whose subclasses Java cannot
 * extend); each state is a singleton that names itself in toString.
 */
package app.core;

public abstract class ContextMenuStatus {
}
