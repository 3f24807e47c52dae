/*
 * DraggableOwner: the scrollable state a DraggableState drives (foundation's ScrollableState).
 */
package app.core

import androidx.compose.foundation.gestures.ScrollableState

interface DraggableOwner : ScrollableState
