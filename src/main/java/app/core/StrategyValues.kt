/*
 * Compares raw blend mode values.
 */
package app.core

object StrategyValues {
    fun isSame(a: Int, b: Int): Boolean = a == b
}
