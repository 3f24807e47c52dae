/*
 * ValueCallback: a handler that takes a typed text, a Kotlin (String) -> Unit.
 */
package app.core;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public interface ValueCallback extends Function1<String, Unit> {
}
