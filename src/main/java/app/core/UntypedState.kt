/*
 * UntypedState: a readable state; getValue returns its current value.
 */
package app.core

interface UntypedState {
    fun getValue(): Any?
}
