/*
 * The scroll scope a SwipeState's drag block runs in: each scrollBy goes to the state's onDrag
 * callback, and the sign of what it consumed is kept in the state's pressed (forward) and expanded
 * (backward) flags. A NaN delta consumes nothing.
 */
package app.core;

import androidx.compose.foundation.gestures.ScrollScope;

public final class GestureHandler implements ScrollScope {
    public final SwipeState state;

    public GestureHandler(SwipeState state) {
        this.state = state;
    }

    @Override
    public float scrollBy(float pixels) {
        if (Float.isNaN(pixels)) {
            return 0f;
        }
        float consumed = state.dispatchDelta(pixels);
        state.pressed.setValue(consumed > 0f);
        state.expanded.setValue(consumed < 0f);
        return consumed;
    }
}
