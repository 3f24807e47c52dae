/*
 * Acts as one of two callbacks on a HoverView, chosen by kind. With kind 0 it re-posts the view's
 * resend runnable, stamped with the current uptime, when the last recorded motion event was a
 * hover move or enter. Any other kind returns HoverView.getState for the view.
 */
package app.core;

import android.os.SystemClock;
import android.view.MotionEvent;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class HoverTracker extends LambdaBase implements Function0 {
    public final int kind;
    public final HoverView view;

    public HoverTracker(HoverView view, int kind) {
        super(0);
        this.kind = kind;
        this.view = view;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                {
                    HoverView view = this.view;
                    MotionEvent lastEvent = view.previousMotionEvent;
                    // With no recorded event, or with any other action such as hover exit, nothing
                    // is posted.
                    if (lastEvent != null) {
                        int actionMasked = lastEvent.getActionMasked();
                        // hover move or hover enter
                        if (actionMasked == 7 || actionMasked == 9) {
                            view.lastHoverTime = SystemClock.uptimeMillis();
                            view.post(view.resendMotionEventRunnable);
                        }
                    }
                    return Unit.INSTANCE;
                }
            default:
                return HoverView.getState(this.view);
        }
    }
}
