/*
 * KF: a reference to the listener pair currently registered, in b.
 */
package app.core;

import java.util.concurrent.atomic.AtomicReference;

public final class KF {
    public final AtomicReference<Object> b = new AtomicReference<>(null);
}
