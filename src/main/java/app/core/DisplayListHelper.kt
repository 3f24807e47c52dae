/*
 * Drops the recorded display list of a RenderNode.
 */
package app.core

import android.graphics.RenderNode

object DisplayListHelper {
    fun discard(node: RenderNode) {
        node.discardDisplayList()
    }
}
