/*
 * V9: a node that reads composition locals (Compose's CompositionLocalConsumerModifierNode).
 */
package app.core;

import androidx.compose.ui.node.CompositionLocalConsumerModifierNode;

public interface V9 extends CompositionLocalConsumerModifierNode {
}
