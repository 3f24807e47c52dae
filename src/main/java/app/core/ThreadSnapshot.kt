/*
 * ThreadSnapshot: the calling thread's view of Compose snapshots; activeSnapshot is the thread's
 * current snapshot (the global one outside any snapshot).
 */
package app.core

import androidx.compose.runtime.snapshots.Snapshot

class ThreadSnapshot {

    val activeSnapshot: Snapshot?
        get() = Snapshot.current
}

/** A snapshot is valid for notification while it holds writes not yet applied. */
fun Snapshot.isValid(): Boolean = hasPendingChanges()
