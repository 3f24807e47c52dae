/*
 * Bv: the CancellationException Compose's pointer input raises when a pointer-event wait times out.
 */
package app.core

import androidx.compose.ui.input.pointer.PointerEventTimeoutCancellationException

typealias Bv = PointerEventTimeoutCancellationException
