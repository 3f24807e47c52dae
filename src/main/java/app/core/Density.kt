/*
 * The modifier the button icon sizes start from. Density.base adds nothing of its own: it delegates
 * every Modifier call to the empty Modifier, so sizing it gives the same chain as Modifier.size.
 */
package app.core

import androidx.compose.ui.Modifier

class Density private constructor() : Modifier by Modifier {
    companion object {
        @JvmField
        val base = Density()
    }
}
