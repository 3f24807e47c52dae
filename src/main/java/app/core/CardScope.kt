/*
 * CardScope: the ColumnScope of a material3 Card's content, wrapped for the card bodies.
 */
package app.core

import androidx.compose.foundation.layout.ColumnScope

class CardScope(scope: ColumnScope) : ColumnScope by scope
