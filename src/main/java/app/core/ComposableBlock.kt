/*
 * ComposableBlock: composable content drawn inside a button's row.
 */
package app.core

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable

class ComposableBlock(@JvmField val content: @Composable RowScope.() -> Unit)
