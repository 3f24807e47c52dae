/*
 * BorderColors: the packed colors resolveColor tints with: primary is the color scheme's surface,
 * tint its surfaceTint.
 */
package app.core

class BorderColors(@JvmField val primary: Long, @JvmField val tint: Long)
