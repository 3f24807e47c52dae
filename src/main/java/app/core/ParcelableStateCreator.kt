/*
 * ParcelableStateCreator: the Parcelable.Creator of the parcelable states, chosen by kind; kind 5 reads a
 * ParcelableIntState back from the Int it wrote.
 */
package app.core

import android.os.Parcel
import android.os.Parcelable

class ParcelableStateCreator(private val kind: Int) : Parcelable.Creator<Any> {
    override fun createFromParcel(source: Parcel): Any = when (kind) {
        5 -> ParcelableIntState(source.readInt())
        else -> throw IllegalArgumentException("no parcelable state of kind $kind")
    }

    @Suppress("UNCHECKED_CAST")
    override fun newArray(size: Int): Array<Any?> = when (kind) {
        5 -> arrayOfNulls<ParcelableIntState>(size) as Array<Any?>
        else -> throw IllegalArgumentException("no parcelable state of kind $kind")
    }
}
