/*
 * A ready flag together with a signal that coroutines can await until it is set.
 */
package app.core;

import kotlinx.coroutines.CompletableDeferred;
import kotlinx.coroutines.CompletableDeferredKt;

public final class ReadyStateHolder {
    public boolean ready;
    public final CompletableDeferred<Object> readySignal = CompletableDeferredKt.CompletableDeferred(null);
}
