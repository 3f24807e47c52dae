/*
 * DragBehavior: the scope drag deltas are scrolled through (foundation's ScrollScope).
 */
package app.core

import androidx.compose.foundation.gestures.ScrollScope

interface DragBehavior : ScrollScope
