/*
 * The cache a CoroutineOwner's step reads and fills.
 */
package app.core;

public interface StateCache {
}
