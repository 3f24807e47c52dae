/*
 * Nc: the block an ExpandableNode runs under observeReads (kind 1). It attaches, once, a material3
 * ripple built from the node's bounded flag, radius and color for its interaction source.
 */
package app.core

import androidx.compose.material3.ripple
import androidx.compose.ui.unit.Dp

class Nc(@JvmField val target: Any, @JvmField val kind: Int) : () -> Unit {
    override fun invoke() {
        val node = target as ExpandableNode
        if (node.scrollState == null) {
            // elevation holds the bounded flag and shape the radius in dp.
            val factory = ripple(node.callback, node.elevation, Dp(node.shape))
            node.scrollState = uy(node.delegateTo(factory.create(node.interactionSource)))
        }
    }
}
