/*
 * OC: a snapshot state that reports its mutation policy through d.
 */
package app.core

interface OC {
    fun d(): kC
}
