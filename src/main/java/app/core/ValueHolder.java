/*
 * Declares a single getValue accessor that returns any object.
 */
package app.core;

public interface ValueHolder {
    Object getValue();
}
