/*
 * OC: a readable state; getValue returns its current value.
 */
package app.core

interface OC {
    fun getValue(): Any?
}
