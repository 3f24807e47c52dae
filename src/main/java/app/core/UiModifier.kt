/*
 * UiModifier: a Compose Modifier as the Java code holds it; it is the wrapped modifier by
 * delegation and equal to it.
 */
package app.core

import androidx.compose.ui.Modifier

open class UiModifier(@JvmField val modifier: Modifier) : Modifier by modifier {
    override fun equals(other: Any?): Boolean = modifier == (if (other is UiModifier) other.modifier else other)

    override fun hashCode(): Int = modifier.hashCode()
}
