/*
 * Base class for operations run against a tree applier, cursor, slot editor and remember tracker,
 * each declaring how many int and object parameters it carries.
 */
package app.core;

public abstract class RecordedOperation {
    public final int intCount;
    public final int objectCount;

    public RecordedOperation(int intCount, int objectCount, int defaultsMask) {
        // Bit 1 of the mask zeroes the int count and bit 2 zeroes the object count, so mask 3
        // gives 0 and 0 whatever counts are passed.
        this((defaultsMask & 1) != 0 ? 0 : intCount, (defaultsMask & 2) != 0 ? 0 : objectCount);
    }

    public RecordedOperation(int intCount, int objectCount) {
        this.intCount = intCount;
        this.objectCount = objectCount;
    }

    public abstract void execute(TreeApplier applier, OperationCursor cursor, SlotEditor slots, RememberTracker tracker);

    public String intParameterName(int parameter) {
        return "IntParameter(" + parameter + ")";
    }

    public String objectParameterName(int parameter) {
        return "ObjectParameter(" + parameter + ")";
    }

    @Override
    public final String toString() {
        String name = ClassRefs.of(getClass()).getSimpleName();
        return name == null ? "" : name;
    }
}
