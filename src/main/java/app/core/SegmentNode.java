/*
 * One segment of the linked queue of waiting coroutines (kotlinx.coroutines' Segment).
 */
package app.core;

import kotlinx.coroutines.internal.Segment;

public final class SegmentNode {
    public final Segment<?> segment;

    public SegmentNode(Segment<?> segment) {
        this.segment = segment;
    }
}
