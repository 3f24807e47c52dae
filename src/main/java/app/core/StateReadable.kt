/*
 * StateReadable: a Compose MutableState handed to the content; it reads and writes the
 * wrapped state.
 */
package app.core

import androidx.compose.runtime.MutableState

open class StateReadable<T>(@JvmField val state: MutableState<T>) : ReadableValue<T>, MutableState<T> by state
