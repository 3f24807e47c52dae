/*
 * UntypedMutableState: a writable snapshot state: setValue writes the value untyped, and getPolicy
 * gives the mutation policy that decides whether a write changes it.
 */
package app.core

import androidx.compose.runtime.SnapshotMutationPolicy

interface UntypedMutableState : UntypedState {
    fun setValue(value: Any?)

    fun getPolicy(): SnapshotMutationPolicy<*>
}
