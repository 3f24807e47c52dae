/*
 * IntState: a Compose MutableIntState (a selected tab or filter index) as a StateReadable.
 */
package app.core

import androidx.compose.runtime.MutableIntState

class IntState(private val intState: MutableIntState) : StateReadable<Int>(intState), MutableIntState {
    override var intValue: Int
        get() = intState.intValue
        set(value) {
            intState.intValue = value
        }

    override var value: Int
        get() = intState.intValue
        set(value) {
            intState.intValue = value
        }
}
