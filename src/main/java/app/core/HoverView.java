/*
 * A view that remembers the last motion event it saw, so that after a relayout a hover can be sent
 * again at the pointer's old place through resendMotionEventRunnable. It also keeps a Compose
 * state value that getState reads.
 */
package app.core;

import android.content.Context;
import android.view.MotionEvent;
import android.view.View;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;

public class HoverView extends View {
    /** The last motion event given to the view, or null. */
    public MotionEvent previousMotionEvent;

    /** Uptime in milliseconds that a re-sent hover event is stamped with. */
    public long lastHoverTime;

    public final MutableState<Object> state = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());

    /** Sends the last hover again as a hover move at the same place, stamped with lastHoverTime. */
    public final Runnable resendMotionEventRunnable = new Runnable() {
        @Override
        public void run() {
            removeCallbacks(this);
            MotionEvent last = previousMotionEvent;
            if (last == null) {
                return;
            }
            int action = last.getActionMasked();
            if (action == MotionEvent.ACTION_HOVER_MOVE || action == MotionEvent.ACTION_HOVER_ENTER) {
                MotionEvent moved = MotionEvent.obtain(last.getDownTime(), lastHoverTime, MotionEvent.ACTION_HOVER_MOVE, last.getX(), last.getY(), last.getMetaState());
                moved.setSource(last.getSource());
                try {
                    dispatchGenericMotionEvent(moved);
                } finally {
                    moved.recycle();
                }
            }
        }
    };

    public HoverView(Context context) {
        super(context);
    }

    @Override
    public boolean dispatchGenericMotionEvent(MotionEvent event) {
        if (event.isFromSource(android.view.InputDevice.SOURCE_CLASS_POINTER)) {
            MotionEvent old = previousMotionEvent;
            previousMotionEvent = MotionEvent.obtain(event);
            if (old != null) {
                old.recycle();
            }
        }
        return super.dispatchGenericMotionEvent(event);
    }

    /** The current value of the view's state. */
    public static Object getState(HoverView view) {
        return view.state.getValue();
    }
}
