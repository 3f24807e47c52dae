/*
 * ColumnRule: the MeasurePolicy of a Column node.
 */
package app.core

import androidx.compose.ui.layout.MeasurePolicy

class ColumnRule(policy: MeasurePolicy) : MeasureRule(policy)
