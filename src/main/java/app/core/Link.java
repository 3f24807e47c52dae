/*
 * Link: the type of the reference a Linked holds.
 */
package app.core;

public interface Link {
}
