/*
 * Three-argument Function3 whose invoke takes and returns untyped Objects, as ButtonContent
 * implements.
 */
package app.core;

import kotlin.jvm.functions.Function3;

public interface ComposableFunction3 extends Function3 {
    Object invoke(Object first, Object second, Object third);
}
