/*
 * Turns a vibrate request into haptic feedback constant 9 on the stored host view.
 */
package app.core;

public final class Haptics implements FeedbackPerformer {

    public final HostView view;

    public Haptics(HostView view) {
        this.view = view;
    }

    public final void vibrate() {
        this.view.performHapticFeedback(9);
    }
}
