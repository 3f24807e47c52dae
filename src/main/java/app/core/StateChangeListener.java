/*
 * StateChangeListener: a listener told of a state change together with its frames.
 */
package app.core;

public interface StateChangeListener {
    void onStateChanged(StateValue state, StateValue frames);
}
