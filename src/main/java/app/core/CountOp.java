/*
 * An operation descriptor with one int parameter, read from index 0 and named "count".
 */
package app.core;

/**
 * Moves the applier up once for each level given by the "count" parameter.
 */
public final class CountOp extends ParameterizedDescriptor {

    public static final CountOp INSTANCE = new CountOp(1, 0, 2);

    public CountOp(int i, int i2, int i3) {
        super(i, i2, i3);
    }

    @Override
    public final void execute(OpArgs args, TreeApplier applier, SlotEditor editor, RememberTracker tracker) {
        // A count of zero or less leaves the applier where it is; a count of 3 calls moveUp three
        // times.
        int count = args.getInt(0);
        for (int i = 0; i < count; i++) {
            applier.moveUp();
        }
    }

    @Override
    public final String paramName(int i) {
        // Indices other than 0 fall back to the superclass's name.
        return UiBits.sameParameter(i, 0) ? "count" : super.paramName(i);
    }
}
