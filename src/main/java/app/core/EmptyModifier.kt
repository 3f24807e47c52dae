/*
 * EmptyModifier: the empty Modifier (Compose's Modifier companion) that modifier chains start from.
 */
package app.core

import androidx.compose.ui.Modifier

class EmptyModifier private constructor() : UiModifier(Modifier) {
    companion object {
        @JvmField
        val INSTANCE = EmptyModifier()
    }
}
