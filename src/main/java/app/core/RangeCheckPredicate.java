/*
 * Reports whether a RangeState's offset can still move. Mode 0 tests offset above 0; any other
 * mode tests offset below maxOffset.
 */
package app.core;

public final class RangeCheckPredicate extends LambdaBase implements Predicate {

    public final int mode;
    public final RangeState state;

    public RangeCheckPredicate(RangeState state, int mode) {
        super(0);
        this.mode = mode;
        this.state = state;
    }

    @Override
    public final Object test() {
        switch (this.mode) {
            case 0:
                // With an offset of 0, mode 0 yields false; with offset equal to maxOffset, the
                // other mode yields false.
                return Boolean.valueOf(this.state.offset.getFloatValue() > 0.0f);
            default:
                return Boolean.valueOf(
                        this.state.offset.getFloatValue() < this.state.maxOffset.getFloatValue());
        }
    }
}
