/*
 * Raises or lowers a counter in target by one, chosen by kind: 0 uses childrenComposing of a
 * ComposerHandle, and any other kind uses derivedStateEnterCount of an ObservedScopeMap. target
 * must be of the type kind selects, or the cast throws ClassCastException.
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
                ((ComposerHandle) this.target).childrenComposing++;
                break;
            default:
                ((ObservedScopeMap) this.target).derivedStateEnterCount++;
                break;
        }
    }

    public final void decrement() {
        switch (this.kind) {
            case 0:
                ((ComposerHandle) this.target).childrenComposing--;
                break;
            default:
                ((ObservedScopeMap) this.target).derivedStateEnterCount--;
                break;
        }
    }
}
