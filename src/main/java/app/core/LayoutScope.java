/*
 * Declares getters for a Vc density, a dl layout direction and a long size.
 */
package app.core;

public interface LayoutScope {
    Vc getDensity();

    dl getLayoutDirection();

    long getPackedSize();
}
