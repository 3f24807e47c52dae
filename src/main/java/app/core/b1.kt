/*
 * b1: shared constants: N the referential and V the structural Compose snapshot mutation policy,
 * u the coroutine context key of the ContinuationInterceptor (dispatcher).
 */
package app.core

import androidx.compose.runtime.SnapshotMutationPolicy
import androidx.compose.runtime.referentialEqualityPolicy
import androidx.compose.runtime.structuralEqualityPolicy
import kotlin.coroutines.ContinuationInterceptor
import kotlin.coroutines.CoroutineContext

object b1 {
    @JvmField
    val N: SnapshotMutationPolicy<Any?> = referentialEqualityPolicy()

    @JvmField
    val V: SnapshotMutationPolicy<Any?> = structuralEqualityPolicy()

    @JvmField
    val u: CoroutineContext.Key<ContinuationInterceptor> = ContinuationInterceptor
}
