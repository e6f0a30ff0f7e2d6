/*
 * Parcelable holder of the login memento, email, self-tour time description and support phone
 * number that is carried into the zo landing start destination.
 */
package com.callano.android.lib.iv.core

import android.os.Parcel
import android.os.Parcelable

data class ZgIvZoIvData(val loginMemento: String, val email: String, val selfTourTimeDescription: String, val supportPhoneNumber: String) : Parcelable {
    /**
     * The field order here must match the four reads in createFromParcel; swapping two writes
     * would silently swap the restored values.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(loginMemento)
        out.writeString(email)
        out.writeString(selfTourTimeDescription)
        out.writeString(supportPhoneNumber)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<ZgIvZoIvData> {
        override fun createFromParcel(parcel: Parcel): ZgIvZoIvData {
            return ZgIvZoIvData(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<ZgIvZoIvData?> {
            return arrayOfNulls(size)
        }
    }
}
