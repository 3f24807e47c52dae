/*
 * Thrown for a menu action outside copy, paste, cut and select all, like Kotlin's exhaustive when.
 */
package app.core;

import kotlin.NoWhenBranchMatchedException;

public final class UnknownMenuActionException extends NoWhenBranchMatchedException {
    public UnknownMenuActionException() {
        super();
    }
}
