/*
 * Requests focus for a text field (Compose's FocusRequester).
 */
package app.core;

import androidx.compose.ui.focus.FocusRequester;

public final class FocusHandle {
    public final FocusRequester requester;

    public FocusHandle(FocusRequester requester) {
        this.requester = requester;
    }
}
