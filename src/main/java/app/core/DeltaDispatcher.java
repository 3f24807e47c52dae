/*
 * Lets one drag at a time feed deltas: a Compose MutatorMutex, where a new drag of equal or higher
 * priority cancels the running one.
 */
package app.core;

import androidx.compose.foundation.MutatorMutex;

public final class DeltaDispatcher {
    public final MutatorMutex mutex = new MutatorMutex();
}
