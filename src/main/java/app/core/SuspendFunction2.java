/*
 * A suspend function of one receiver or argument, seen from Java as a Function2 whose second
 * argument is the continuation.
 */
package app.core;

import kotlin.coroutines.jvm.internal.SuspendFunction;
import kotlin.jvm.functions.Function2;

public interface SuspendFunction2 extends Function2<Object, Object, Object>, SuspendFunction {
}
