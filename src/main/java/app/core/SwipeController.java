/*
 * A scrollable state (Compose's ScrollableState) as the Java code calls it: whether a drag is
 * running, consuming one delta, and running a drag block under a mutate priority.
 */
package app.core;

import androidx.compose.foundation.MutatePriority;
import kotlin.jvm.functions.Function2;

public interface SwipeController {
    boolean isDragging();

    float dispatchDelta(float delta);

    Object drag(MutatePriority priority, Function2 block, ContinuationBase continuation);
}
