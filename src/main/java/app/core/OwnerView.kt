/*
 * The view that owns a layer's RenderNode, as the node's animation host: node animations are
 * registered with the view's root through the platform's view bridge.
 */
package app.core

import android.graphics.RenderNode
import android.view.View
import android.view.ViewAnimationHostBridge

class OwnerView(val view: View) : RenderNode.AnimationHost by ViewAnimationHostBridge(view)
