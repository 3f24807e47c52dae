/*
 * A RecordedOperation whose execute reads its arguments through OpArgs, and which names its int
 * parameters through paramName.
 */
package app.core;

public abstract class ParameterizedDescriptor extends RecordedOperation {
    public ParameterizedDescriptor(int intCount, int objectCount, int defaultsMask) {
        super(intCount, objectCount, defaultsMask);
    }

    public abstract void execute(OpArgs args, TreeApplier applier, SlotEditor editor, RememberTracker tracker);

    @Override
    public final void execute(TreeApplier applier, OperationCursor cursor, SlotEditor slots, RememberTracker tracker) {
        execute(new OpArgs(cursor), applier, slots, tracker);
    }

    public String paramName(int parameter) {
        return super.intParameterName(parameter);
    }

    @Override
    public final String intParameterName(int parameter) {
        return paramName(parameter);
    }
}
