/*
 * Rq: a state whose value is read and written untyped through getValue and setValue.
 */
package app.core

interface Rq {
    fun getValue(): Any?

    fun setValue(value: Any?)
}
