/*
 * Shared single instances: the three Compose snapshot mutation policies, each a thin delegate to
 * the runtime's own.
 */
package app.core;

import androidx.compose.runtime.SnapshotMutationPolicy;
import androidx.compose.runtime.SnapshotStateKt;

/**
 * Each constant only forwards equivalent and merge to the runtime policy it wraps.
 */
public final class SharedObjects implements SnapshotMutationPolicy<Object> {
    /**
     * Writes equal by equals count as no change.
     */
    public static final SharedObjects STRUCTURAL_POLICY = new SharedObjects(SnapshotStateKt.structuralEqualityPolicy());
    /**
     * Only the same reference counts as no change.
     */
    public static final SharedObjects REFERENTIAL_POLICY = new SharedObjects(SnapshotStateKt.referentialEqualityPolicy());
    /**
     * Every write counts as a change.
     */
    public static final SharedObjects NEVER_EQUAL_POLICY = new SharedObjects(SnapshotStateKt.neverEqualPolicy());

    private final SnapshotMutationPolicy<Object> policy;

    /**
     * Private, so these three constants are the only instances.
     */
    private SharedObjects(SnapshotMutationPolicy<Object> policy) {
        this.policy = policy;
    }

    @Override
    public boolean equivalent(Object a, Object b) {
        return policy.equivalent(a, b);
    }

    @Override
    public Object merge(Object previous, Object current, Object applied) {
        return policy.merge(previous, current, applied);
    }
}
