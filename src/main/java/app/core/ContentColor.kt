/*
 * ContentColor: the colour a selection handle is drawn in, as a packed Compose Color value.
 */
package app.core

class ContentColor(@JvmField val color: Long)
