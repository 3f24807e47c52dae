/*
 * Base of the holder classes that carry a piece of state.
 */
package app.core;

public abstract class BaseHolder {
}
