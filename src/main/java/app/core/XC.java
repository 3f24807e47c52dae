/*
 * XC: a Compose snapshot StateRecord seen through its snapshot id (a) and its link to the next,
 * older record of the same state (b). Both read and write the record's own fields.
 */
package app.core;

import androidx.compose.runtime.snapshots.StateRecord;

public abstract class XC extends StateRecord {
    public final int getA() {
        return getSnapshotId$runtime_release();
    }

    public final void setA(int snapshotId) {
        setSnapshotId$runtime_release(snapshotId);
    }

    public final XC getB() {
        return (XC) getNext$runtime_release();
    }

    public final void setB(XC next) {
        setNext$runtime_release(next);
    }
}
