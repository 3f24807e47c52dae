/*
 * A packed text selection (start, end); set on a semantics receiver it becomes Compose's TextRange.
 */
package app.core;

public final class SelectionRange implements SemanticsValue {
    public final long packed;

    public SelectionRange(long packed) {
        this.packed = packed;
    }

    /** True when start and end are the same offset. */
    public static boolean isCollapsed(long packed) {
        return TextValues.start(packed) == TextValues.end(packed);
    }

    @Override
    public Object toSemanticsValue() {
        return TextValues.textRange(packed);
    }
}
