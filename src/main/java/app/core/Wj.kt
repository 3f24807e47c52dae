/*
 * Wj.h creates the RC state that holds a value.
 */
package app.core

object Wj {
    @JvmStatic
    fun <T> h(value: T): RC<T> = RC(value)
}
