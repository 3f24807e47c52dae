/*
 * Insets: the PaddingValues a Scaffold hands its content, wrapped for the tab content.
 */
package app.core

import androidx.compose.foundation.layout.PaddingValues

class Insets(padding: PaddingValues) : PaddingValues by padding
