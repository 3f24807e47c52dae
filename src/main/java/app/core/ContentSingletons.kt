/*
 * ContentSingletons: fixed button contents; iconContent is the delete icon of the blocked-request
 * log's clear button.
 */
package app.core

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Delete
import androidx.compose.material3.Icon
import androidx.compose.ui.graphics.Color

object ContentSingletons {
    @JvmField
    val iconContent = ComposableBlock {
        Icon(Icons.Filled.Delete, contentDescription = "Kay\u0131tlar\u0131 temizle", tint = Color(Palette.textSecondary.toULong()))
    }
}
