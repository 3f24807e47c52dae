/*
 * gC: the snapshot record of an Int state (ParcelableIntState); c is the Int the record holds.
 */
package app.core

import androidx.compose.runtime.snapshots.StateRecord

class gC(@JvmField var c: Int) : XC() {
    override fun assign(value: StateRecord) {
        c = (value as gC).c
    }

    override fun create(): StateRecord = gC(c)
}
