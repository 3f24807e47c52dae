/*
 * Something that can give a short haptic buzz.
 */
package app.core;

public interface FeedbackPerformer {
    void vibrate();
}
