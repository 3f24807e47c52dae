/*
 * Swipe controller that passes each delta straight to the onDrag callback and keeps three Compose
 * state flags, all starting false. drag runs the block in a new coroutine scope through
 * DragScopeJob. It returns COROUTINE_SUSPENDED when that suspends and Unit when it finishes.
 */
package app.core;

import androidx.compose.foundation.MutatePriority;
import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class SwipeState implements SwipeController {
    public final LambdaBase host;
    public final GestureHandler gestureHandler;
    public final DeltaDispatcher dispatchDelta;
    public final MutableState dragging;
    public final MutableState pressed;
    public final MutableState expanded;

    public SwipeState(Function1 onDrag) {
        // onDrag is cast to LambdaBase here, so a Function1 that is not a LambdaBase throws
        // ClassCastException at construction.
        this.host = (LambdaBase) onDrag;
        this.gestureHandler = new GestureHandler(this);
        this.dispatchDelta = new DeltaDispatcher();
        Boolean initial = Boolean.FALSE;
        NeverEqualPolicy neverEqualPolicy = NeverEqualPolicy.INSTANCE;
        // With NeverEqualPolicy, writing the same Boolean again still counts as a state change for
        // readers.
        this.dragging = ComposeUtils.mutableStateOf(initial, neverEqualPolicy);
        this.pressed = ComposeUtils.mutableStateOf(initial, neverEqualPolicy);
        this.expanded = ComposeUtils.mutableStateOf(initial, neverEqualPolicy);
    }

    @Override
    public final boolean isDragging() {
        return (Boolean) this.dragging.getValue();
    }

    @Override
    public final float dispatchDelta(float delta) {
        Float boxed = delta;
        // The delta is boxed, and the float the callback returns is passed back to the caller as
        // the result.
        return ((Number) ((Function1) this.host).invoke(boxed)).floatValue();
    }

    @Override
    public final Object drag(MutatePriority priority, Function2 block, ContinuationBase continuation) {
        Object result = Scopes.coroutineScope(new DragScopeJob(this, priority, block, null), continuation);
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        return Unit.INSTANCE;
    }
}
