/*
 * tC: an observed-scope map of a snapshot state observer; j counts the derived-state computations
 * in progress, raised and lowered by CounterRef.
 */
package app.core;

public class tC {
    public int j;
}
