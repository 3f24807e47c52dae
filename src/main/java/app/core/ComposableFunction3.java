/*
 * Three-argument Function3 whose invoke takes and returns untyped Objects, as ButtonContent
 * implements.
 */
package app.core;

public interface ComposableFunction3 extends Function3 {
    Object invoke(Object first, Object second, Object third);
}
