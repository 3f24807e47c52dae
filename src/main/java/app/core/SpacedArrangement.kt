/*
 * SpacedArrangement: Compose's Arrangement.spacedBy with a gap in dp, for rows and columns alike;
 * two with the same gap are equal.
 */
package app.core

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.ui.unit.dp

class SpacedArrangement private constructor(private val arrangement: Arrangement.HorizontalOrVertical) :
    Arrangement.HorizontalOrVertical by arrangement {
    constructor(gap: Float) : this(Arrangement.spacedBy(gap.dp))

    override fun equals(other: Any?): Boolean = other is SpacedArrangement && other.arrangement == arrangement

    override fun hashCode(): Int = arrangement.hashCode()
}
