/*
 * RowRule: the MeasurePolicy of a Row node.
 */
package app.core

import androidx.compose.ui.layout.MeasurePolicy

class RowRule(policy: MeasurePolicy) : MeasureRule(policy)
