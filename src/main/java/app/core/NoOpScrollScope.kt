/*
 * NoOpScrollScope: foundation's NoOpScrollScope, the scroll scope in place before any scroll runs;
 * it reports every delta as consumed.
 */
package app.core

object NoOpScrollScope : DragBehavior {
    override fun scrollBy(pixels: Float): Float = pixels
}
