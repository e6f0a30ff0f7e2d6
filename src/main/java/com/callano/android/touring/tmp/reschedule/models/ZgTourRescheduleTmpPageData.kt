/*
 * Carries one appointment hash across a Parcel: writeToParcel writes only that string, and CREATOR
 * reads it back.
 */
package com.callano.android.touring.tmp.reschedule.models

import android.os.Parcel
import android.os.Parcelable

data class ZgTourRescheduleTmpPageData(
    val appointmentHash: String
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ZgTourRescheduleTmpPageData> = object : Parcelable.Creator<ZgTourRescheduleTmpPageData> {
            // Throws if the parcel holds a null string at this position.
            override fun createFromParcel(parcel: Parcel) = ZgTourRescheduleTmpPageData(
                parcel.readString()!!
            )

            override fun newArray(size: Int) = arrayOfNulls<ZgTourRescheduleTmpPageData>(size)
        }
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) = parcel.writeString(appointmentHash)

    override fun describeContents() = 0
}
