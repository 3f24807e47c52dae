/*
 * l9: the composable content of a composition.
 */
package app.core

import androidx.compose.runtime.Composable

typealias l9 = @Composable () -> Unit
