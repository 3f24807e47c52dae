/*
 * The drawing block a layer records: a lambda run on a DrawScope.
 */
package app.core

import androidx.compose.ui.graphics.drawscope.DrawScope

typealias DrawBlock = DrawScope.() -> Unit
