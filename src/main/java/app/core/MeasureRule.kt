/*
 * MeasureRule: a layout node's MeasurePolicy; it is the wrapped policy and equal to it, so an
 * unchanged rule is not set on the node again.
 */
package app.core

import androidx.compose.ui.layout.MeasurePolicy

open class MeasureRule(@JvmField val policy: MeasurePolicy) : MeasurePolicy by policy {
    override fun equals(other: Any?): Boolean = policy == (if (other is MeasureRule) other.policy else other)

    override fun hashCode(): Int = policy.hashCode()
}
