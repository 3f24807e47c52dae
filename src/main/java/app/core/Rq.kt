/*
 * Rq: a writable snapshot state: setValue writes the value untyped, and d gives the mutation
 * policy that decides whether a write changes it.
 */
package app.core

interface Rq : OC {
    fun setValue(value: Any?)

    fun d(): kC
}
