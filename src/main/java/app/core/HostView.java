/*
 * The Android view that haptic feedback is performed on.
 */
package app.core;

import android.view.View;

public final class HostView {
    public final View view;

    public HostView(View view) {
        this.view = view;
    }

    /** View.performHapticFeedback with a HapticFeedbackConstants value. */
    public boolean performHapticFeedback(int feedbackConstant) {
        return view.performHapticFeedback(feedbackConstant);
    }
}
