/*
 * ReadableValue: a Compose State the content reads its value from.
 */
package app.core

import androidx.compose.runtime.State

interface ReadableValue<T> : State<T>
