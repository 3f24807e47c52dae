/*
 * SnapshotKt: Compose's snapshot lock, the per-thread ThreadSnapshot view, and notifyWrites, which
 * sends the pending apply notifications of the global snapshot.
 */
package app.core;

import androidx.compose.runtime.snapshots.Snapshot;

public final class SnapshotKt {
    public static final Object lock = androidx.compose.runtime.snapshots.SnapshotKt.getLock();
    public static final ThreadLocal<ThreadSnapshot> current = ThreadLocal.withInitial(ThreadSnapshot::new);

    private SnapshotKt() {
    }

    public static void notifyWrites() {
        Snapshot.Companion.sendApplyNotifications();
    }
}
