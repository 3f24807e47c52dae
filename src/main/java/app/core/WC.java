/*
 * WC: a Compose snapshot state object (StateObjectImpl) whose records are XC chains; the snapshot
 * system's firstStateRecord, prependStateRecord and mergeRecords go to the iC methods b, c and a.
 */
package app.core;

import androidx.compose.runtime.snapshots.StateObjectImpl;
import androidx.compose.runtime.snapshots.StateRecord;

public abstract class WC extends StateObjectImpl implements iC {
    @Override
    public StateRecord getFirstStateRecord() {
        return b();
    }

    @Override
    public void prependStateRecord(StateRecord value) {
        c((XC) value);
    }

    @Override
    public StateRecord mergeRecords(StateRecord previous, StateRecord current, StateRecord applied) {
        return a((XC) previous, (XC) current, (XC) applied);
    }
}
