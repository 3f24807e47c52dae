/*
 * StyleProvider: a composition local of elevation (Compose's compositionLocalOf) with the given
 * default factory and snapshot mutation policy.
 */
package app.core

import androidx.compose.runtime.ProvidedValue
import androidx.compose.runtime.SnapshotMutationPolicy
import androidx.compose.runtime.compositionLocalOf

class StyleProvider(factory: () -> Any, policy: SnapshotMutationPolicy<Any>) {
    @JvmField
    val local = compositionLocalOf(policy, factory)

    fun provides(value: Any): ProvidedValue<Any> = local provides value
}
