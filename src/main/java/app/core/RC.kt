/*
 * RC: one Compose snapshot MutableState, as BlockerState keeps each setting; i(value) and
 * j(thisRef, value) are the setters its callers use.
 */
package app.core

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

class RC<T>(initial: T) : MutableState<T> by mutableStateOf(initial) {
    fun i(value: T) {
        this.value = value
    }

    fun j(thisRef: Any?, value: T) {
        this.value = value
    }
}
