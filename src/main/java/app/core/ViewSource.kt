/*
 * ViewSource: what a view's recomposer is set up with; vm is the duration-scale model that follows the
 * system animation scale, or null when the view keeps the default scale.
 */
package app.core

class ViewSource(@JvmField val vm: OpsViewModel?)
