/*
 * Adapts a one-argument cancellation handler to the three-argument form (cause, value, context)
 * that a cancellable continuation calls.
 */
package app.core;

import kotlin.Unit;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

public final class CancellationHandler implements Function3<Throwable, Object, CoroutineContext, Unit> {
    public final Function1<Throwable, Unit> handler;

    public CancellationHandler(int kind, Function1<Throwable, Unit> handler) {
        this.handler = handler;
    }

    @Override
    public Unit invoke(Throwable cause, Object value, CoroutineContext context) {
        return handler.invoke(cause);
    }
}
