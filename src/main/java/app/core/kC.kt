/*
 * kC: a Compose snapshot mutation policy.
 */
package app.core

import androidx.compose.runtime.SnapshotMutationPolicy

typealias kC = SnapshotMutationPolicy<*>
