/*
 * A zero-argument test whose answer is a boxed Boolean.
 */
package app.core;

public interface Predicate {
    Object test();
}
