/*
 * A waiter parked in a segment of a waiting queue (kotlinx.coroutines' Waiter): told which slot
 * to clear when it is cancelled.
 */
package app.core;

public interface Awaiter {
    void invokeOnCancellation(SegmentNode segment, int index);
}
