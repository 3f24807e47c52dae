/*
 * ks.a packs two floats into the Long of a Compose Offset the way Offset does (packFloats).
 * ks.x creates a Compose snapshot MutableState holding value, compared by policy.
 */
package app.core

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SnapshotMutationPolicy
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.util.packFloats

object ks {
    @JvmStatic
    fun x(value: Any?, policy: SnapshotMutationPolicy<Any?>): MutableState<Any?> = mutableStateOf(value, policy)

    @JvmStatic
    fun a(x: Float, y: Float): Long = packFloats(x, y)
}
