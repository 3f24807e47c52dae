/*
 * hu: a Compose snapshot MutableState of any value.
 */
package app.core

import androidx.compose.runtime.MutableState

typealias hu = MutableState<Any?>
