/*
 * Ambient and spot shadow colors of a RenderNode (API 28 and above).
 */
package app.core

import android.graphics.RenderNode
import androidx.annotation.RequiresApi

@RequiresApi(28)
object RenderNodeShadowColors {
    fun ambientColor(node: RenderNode): Int = node.ambientShadowColor

    fun setAmbientColor(node: RenderNode, color: Int) {
        node.setAmbientShadowColor(color)
    }

    fun spotColor(node: RenderNode): Int = node.spotShadowColor

    fun setSpotColor(node: RenderNode, color: Int) {
        node.setSpotShadowColor(color)
    }
}
