/*
 * iC: a state kept as a chain of XC snapshot records: b gives the first record, c puts a record in
 * front, and a merges concurrent writes (null when they conflict).
 */
package app.core

interface iC {
    fun a(previous: XC, current: XC, applied: XC): XC?

    fun b(): XC

    fun c(value: XC)
}
