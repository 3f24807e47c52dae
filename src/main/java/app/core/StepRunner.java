/*
 * A suspend function written out as a state machine: run starts it, or continues it from the
 * label and result kept in the given frame.
 */
package app.core;

public interface StepRunner {
    Object run(SuspendStep step);
}
