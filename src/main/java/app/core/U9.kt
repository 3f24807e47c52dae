/*
 * U9: a composition its context controls (Compose's ControlledComposition).
 */
package app.core

import androidx.compose.runtime.ControlledComposition

typealias U9 = ControlledComposition
