/*
 * StateValue: a state value that a StateChangeListener is told about.
 */
package app.core;

public interface StateValue {
}
