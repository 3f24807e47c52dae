/*
 * A piece of state that a StateHolder carries.
 */
package app.core;

public interface HeldState {
}
