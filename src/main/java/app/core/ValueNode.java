/*
 * A node that a value slot refers to.
 */
package app.core;

public interface ValueNode {
}
