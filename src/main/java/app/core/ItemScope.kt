/*
 * ItemScope: the LazyItemScope of one lazy list item, wrapped for the item content.
 */
package app.core

import androidx.compose.foundation.lazy.LazyItemScope

class ItemScope(scope: LazyItemScope) : LazyItemScope by scope
