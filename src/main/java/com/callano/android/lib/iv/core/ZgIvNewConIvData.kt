/*
 * Parcelable holder of a login memento and an email, written and read as two strings in that
 * order.
 */
package com.callano.android.lib.iv.core

import android.os.Parcel
import android.os.Parcelable

class ZgIvNewConIvData(val loginMemento: String, val email: String) : Parcelable {
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(loginMemento)
        out.writeString(email)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<ZgIvNewConIvData> {
        /**
         * The !! calls throw NullPointerException if the parcel holds a null string where these
         * fields are read.
         */
        override fun createFromParcel(parcel: Parcel): ZgIvNewConIvData {
            return ZgIvNewConIvData(
                parcel.readString()!!,
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<ZgIvNewConIvData?> {
            return arrayOfNulls(size)
        }
    }
}
