/*
 * A value that stands for a Compose semantics value, given by toSemanticsValue when it is set on
 * a semantics receiver.
 */
package app.core;

public interface SemanticsValue {
    Object toSemanticsValue();
}
