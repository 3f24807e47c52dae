/*
 * Holds an Int in a chain of gC records rooted at head, read through getIntValue and written
 * through setIntValue, with getValue and setValue as untyped forms. writeToParcel stores just the
 * current Int.
 */
package app.core

import android.os.Parcel
import android.os.Parcelable
import androidx.compose.runtime.SnapshotMutationPolicy
import androidx.compose.runtime.structuralEqualityPolicy
import app.core.XC
import app.core.eC
import app.core.gC

class ParcelableIntState(value: Int) : SnapshotStateObject(), Parcelable, UntypedMutableState, UntypedState {

    @JvmField
    var head: gC

    /**
     * Both records start with the constructor value; a second record, with a set to 1, is linked
     * through b only when eC.a.i() is non-null.
     */
    init {
        val record = gC(value)
        if (eC.a.i() != null) {
            val next: XC = gC(value)
            next.a = 1
            record.b = next
        }
        head = record
    }

    // Concurrent writes merge only when both records hold the same value
    override fun mergeChain(previous: XC, current: XC, applied: XC): XC? {
        // previous is not consulted; current 3 with applied 4 gives null, both 3 gives current.
        val currentRecord = current as gC
        val appliedRecord = applied as gC
        return if (currentRecord.c != appliedRecord.c) null else current
    }

    override fun firstRecord(): XC = head

    override fun prependRecord(value: XC) {
        head = value as gC
    }

    override fun getPolicy(): SnapshotMutationPolicy<*> = structuralEqualityPolicy<Any?>()

    override fun describeContents(): Int = 0

    fun getIntValue(): Int = (eC.t(head, this) as gC).c

    override fun getValue(): Any = getIntValue()

    fun setIntValue(value: Int) {
        val current = eC.i(head) as gC
        // An equal value returns early, so repeating a value writes nothing.
        if (current.c != value) {
            val record = head
            // The record is written while holding eC.b's monitor; eC.n runs after release with the
            // snapshot the block returns.
            val snapshot = synchronized(eC.b) {
                val writeSnapshot = eC.k()
                (eC.o(record, this, writeSnapshot, current) as gC).c = value
                writeSnapshot
            }
            eC.n(snapshot, this)
        }
    }

    override fun setValue(value: Any?) {
        // Any Number is truncated by toInt, so 2.9 stores 2; null or a non-Number makes the cast
        // throw.
        setIntValue((value as Number).toInt())
    }

    override fun toString(): String =
        "MutableIntState(value=" + (eC.i(head) as gC).c + ")@" + hashCode()

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(getIntValue())
    }

    companion object {
        @Suppress("UNCHECKED_CAST")
        @JvmField
        val CREATOR: Parcelable.Creator<ParcelableIntState> = ParcelableStateCreator(5) as Parcelable.Creator<ParcelableIntState>
    }
}
