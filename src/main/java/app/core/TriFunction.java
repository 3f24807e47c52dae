/*
 * A function of three arguments (Kotlin's Function3).
 */
package app.core;

import kotlin.jvm.functions.Function3;

public interface TriFunction extends Function3<Object, Object, Object, Object> {
}
