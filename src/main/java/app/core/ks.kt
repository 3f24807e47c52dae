/*
 * ks.x creates a Compose snapshot MutableState holding value, compared by policy.
 */
package app.core

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SnapshotMutationPolicy
import androidx.compose.runtime.mutableStateOf

object ks {
    @JvmStatic
    fun x(value: Any?, policy: SnapshotMutationPolicy<Any?>): MutableState<Any?> = mutableStateOf(value, policy)
}
