/*
 * SnapshotStateObject: a Compose snapshot state object (StateObjectImpl) whose records are XC
 * chains; the snapshot system's firstStateRecord, prependStateRecord and mergeRecords go to
 * firstRecord, prependRecord and mergeChain: firstRecord gives the first record, prependRecord
 * puts a record in front, and mergeChain merges concurrent writes (null when they conflict).
 */
package app.core;

import androidx.compose.runtime.snapshots.StateObjectImpl;
import androidx.compose.runtime.snapshots.StateRecord;

public abstract class SnapshotStateObject extends StateObjectImpl {
    public abstract XC mergeChain(XC previous, XC current, XC applied);

    public abstract XC firstRecord();

    public abstract void prependRecord(XC value);

    @Override
    public StateRecord getFirstStateRecord() {
        return firstRecord();
    }

    @Override
    public void prependStateRecord(StateRecord value) {
        prependRecord((XC) value);
    }

    @Override
    public StateRecord mergeRecords(StateRecord previous, StateRecord current, StateRecord applied) {
        return mergeChain((XC) previous, (XC) current, (XC) applied);
    }
}
