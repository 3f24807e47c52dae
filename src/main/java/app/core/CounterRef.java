/*
 * Raises or lowers a counter in target by one, chosen by kind: 0 uses field z of a P9, and any
 * other kind uses field j of a tC. target must be of the type kind selects, or the cast throws
 * ClassCastException.
 */
package app.core;

public final class CounterRef {
    public final int kind;
    public final Object target;

    public CounterRef(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    public final void increment() {
        switch (this.kind) {
            case 0:
                Object obj = this.target;
                ((P9) obj).z++;
                break;
            default:
                Object obj2 = this.target;
                ((tC) obj2).j++;
                break;
        }
    }

    public final void decrement() {
        switch (this.kind) {
            case 0:
                ((P9) this.target).z--;
                break;
            default:
                ((tC) this.target).j--;
                break;
        }
    }
}
