/*
 * eC: the Compose snapshot calls the state classes use, each forwarded to
 * androidx.compose.runtime.snapshots: b is the global snapshot lock, k the current snapshot,
 * t reads a record (recording the read), i the record current for this thread, o a record to
 * overwrite in a snapshot and n reports a write. a.i() is the snapshot the calling thread is in,
 * or null outside any snapshot.
 */
package app.core;

import androidx.compose.runtime.snapshots.Snapshot;
import androidx.compose.runtime.snapshots.SnapshotKt;
import androidx.compose.runtime.snapshots.StateObject;
import androidx.compose.runtime.snapshots.StateRecord;

public final class eC {
    public static final eC a = new eC();
    public static final Object b = SnapshotKt.getLock();

    private eC() {
    }

    public Snapshot i() {
        return Snapshot.Companion.getCurrentThreadSnapshot();
    }

    public static <T extends StateRecord> T i(T record) {
        return SnapshotKt.current(record);
    }

    public static <T extends StateRecord> T t(T record, StateObject state) {
        return SnapshotKt.readable(record, state);
    }

    public static Snapshot k() {
        return SnapshotKt.currentSnapshot();
    }

    public static <T extends StateRecord> T o(T record, StateObject state, Snapshot snapshot, T candidate) {
        return SnapshotKt.overwritableRecord(record, state, snapshot, candidate);
    }

    public static void n(Snapshot snapshot, StateObject state) {
        SnapshotKt.notifyWrite(snapshot, state);
    }
}
