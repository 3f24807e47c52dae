/*
 * A Compose mutable state that can be written to a Parcel: the runtime's
 * ParcelableSnapshotMutableState.
 */
package app.core;

import androidx.compose.runtime.ParcelableSnapshotMutableState;
import androidx.compose.runtime.SnapshotMutationPolicy;

public final class ParcelableMutableState {
    public final ParcelableSnapshotMutableState<Object> state;

    public ParcelableMutableState(Object value, SnapshotMutationPolicy<Object> policy) {
        this.state = new ParcelableSnapshotMutableState<>(value, policy);
    }
}
