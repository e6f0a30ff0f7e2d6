/*
 * Parcelable holder of the login memento, email and support phone number used by the disabled-tour
 * confirmation start destination; unlike ZgIvZoIvData, it carries no self-tour time description.
 */
package com.callano.android.lib.iv.core

import android.os.Parcel
import android.os.Parcelable

data class ZgIvZoIvDisabledTourConfirmationData(val loginMemento: String, val email: String, val supportPhoneNumber: String) : Parcelable {
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(loginMemento)
        out.writeString(email)
        out.writeString(supportPhoneNumber)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<ZgIvZoIvDisabledTourConfirmationData> {
        override fun createFromParcel(parcel: Parcel): ZgIvZoIvDisabledTourConfirmationData {
            // The strings come back in write order, and a null in any slot makes the !! throw
            // NullPointerException.
            return ZgIvZoIvDisabledTourConfirmationData(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<ZgIvZoIvDisabledTourConfirmationData?> {
            return arrayOfNulls(size)
        }
    }
}
