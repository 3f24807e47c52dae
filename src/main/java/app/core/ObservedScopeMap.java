/*
 * ObservedScopeMap: an observed-scope map of a snapshot state observer; derivedStateEnterCount
 * counts the derived-state computations in progress, raised and lowered by CounterRef.
 */
package app.core;

public class ObservedScopeMap {
    public int derivedStateEnterCount;
}
