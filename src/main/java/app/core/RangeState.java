/*
 * A scroll offset and its maximum, each kept in a Compose float state.
 */
package app.core;

import androidx.compose.runtime.MutableFloatState;
import androidx.compose.runtime.PrimitiveSnapshotStateKt;

public final class RangeState {
    public final MutableFloatState offset;
    public final MutableFloatState maxOffset;

    public RangeState(float offset, float maxOffset) {
        this.offset = PrimitiveSnapshotStateKt.mutableFloatStateOf(offset);
        this.maxOffset = PrimitiveSnapshotStateKt.mutableFloatStateOf(maxOffset);
    }
}
