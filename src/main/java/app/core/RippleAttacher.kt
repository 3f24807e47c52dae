/*
 * RippleAttacher: the block a RippleDelegatingNode runs under observeReads. It attaches, once, a
 * material3 ripple built from the node's bounded flag, radius and color for its interaction source.
 */
package app.core

import androidx.compose.material3.ripple
import androidx.compose.ui.unit.Dp

class RippleAttacher(@JvmField val node: RippleDelegatingNode) : () -> Unit {
    override fun invoke() {
        if (node.rippleNode == null) {
            val factory = ripple(node.color, node.bounded, Dp(node.radius))
            node.rippleNode = node.delegateTo(factory.create(node.interactionSource))
        }
    }
}
