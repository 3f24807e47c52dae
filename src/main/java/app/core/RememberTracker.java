/*
 * Collects remembered values entering and leaving the composition: Compose's RememberManager.
 */
package app.core;

import androidx.compose.runtime.RememberManager;

public final class RememberTracker {
    public final RememberManager manager;

    public RememberTracker(RememberManager manager) {
        this.manager = manager;
    }
}
