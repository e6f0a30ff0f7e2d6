/*
 * Parcelable pair of a property zpid and a saved flag, with value equality over both. It writes
 * the zpid and then the flag as an int, and the nested Creator, exposed as CREATOR, reads them
 * back in that order.
 */
package com.galvedex.android.data

import android.os.Parcel
import android.os.Parcelable

/**
 * Set extra object on a property to indicate whether or not a property is already saved
 */
public class SavedPropertyExtra(
        public val zpid: Int,
        public val saved: Boolean
) : Parcelable {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if ((other !is SavedPropertyExtra)) {
            return false
        }

        return zpid == other.zpid && saved == other.saved
    }

    override fun hashCode(): Int {
        var hash = zpid.hashCode()
        hash = hash * 31 + saved.hashCode()

        return hash
    }

    override fun toString(): String =
        "SavedPropertyExtra(zpid=$zpid, saved=$saved)"

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(zpid)
        // The Boolean is stored as 1 or 0, and createFromParcel treats any nonzero int as true.
        dest.writeInt(if (saved) 1 else 0)
    }

    public class Creator : Parcelable.Creator<SavedPropertyExtra> {
        /**
         * Reads must follow writeToParcel's order, zpid first, or the two ints would swap.
         */
        override fun createFromParcel(source: Parcel): SavedPropertyExtra {
            return SavedPropertyExtra(
                    zpid = source.readInt(),
                    saved = source.readInt() != 0,
            )
        }

        override fun newArray(size: Int): Array<SavedPropertyExtra?> {
            return arrayOfNulls(size)
        }
    }

    public companion object {
        @JvmField
        public val CREATOR: Parcelable.Creator<SavedPropertyExtra> = Creator()
    }
}
