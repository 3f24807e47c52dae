/*
 * Places a popup (Compose's PopupPositionProvider) with packed sizes and offsets: given the
 * anchor bounds, the window size, the layout direction and the popup's size, gives the packed
 * IntOffset of the popup.
 */
package app.core;

public interface PositionProvider {
    long calculatePosition(IntBounds bounds, long windowSize, LayoutDir direction, long contentSize);
}
