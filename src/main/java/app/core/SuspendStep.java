/*
 * A resumable frame for StepRunner.run that keeps the latest result and a label. When resumed, it
 * stores the result and calls back into its runner with itself.
 */
package app.core;

public final class SuspendStep extends SuspendFrame {

    public final StepRunner runner;

    public Object result;

    public int label;

    public StepRunner current;

    public SuspendStep(StepRunner runner, SuspendFrame frame) {
        super(frame);
        this.runner = runner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Stored before re-entering the runner so that run can read it from this frame.
        this.result = result;
        // Marks the continuation as resumed before re-entering the runner.
        this.label |= Integer.MIN_VALUE;
        return this.runner.run(this);
    }
}
