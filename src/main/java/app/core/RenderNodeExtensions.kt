/*
 * RenderNode members under their older names: rotation is the Z rotation, and a node is valid
 * while it holds a display list.
 */
package app.core

import android.graphics.RenderNode

val RenderNode.rotation: Float
    get() = rotationZ

fun RenderNode.setRotation(rotation: Float): Boolean = setRotationZ(rotation)

fun RenderNode.isValid(): Boolean = hasDisplayList()
