/*
 * Alignments: the Compose Alignment constants the content lays out with.
 */
package app.core;

import androidx.compose.ui.Alignment;

/**
 * topStart stays a plain two-axis Alignment, while start, top and centerVertically are single-axis
 * alignments, each built once at class load inside a HorizontalAlign or VerticalAlign.
 */
public final class Alignments {
    public static final Alignment topStart = Alignment.Companion.getTopStart();
    public static final HorizontalAlign start = new HorizontalAlign(Alignment.Companion.getStart());
    public static final VerticalAlign top = new VerticalAlign(Alignment.Companion.getTop());
    public static final VerticalAlign centerVertically = new VerticalAlign(Alignment.Companion.getCenterVertically());

    private Alignments() {
    }
}
