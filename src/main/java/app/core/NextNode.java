/*
 * The node a CoroutineOwner's step works on next.
 */
package app.core;

public interface NextNode {
}
