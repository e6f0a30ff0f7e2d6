/*
 * Carries a phone number in two forms across a Parcel. The strings are written and read in the
 * same fixed order.
 */
package com.callano.android.lib.iv.contactinfo

import android.os.Parcel
import android.os.Parcelable

data class ZgIvFormattedPhoneNumberData(
    val standardPhoneNumber: String,
    val formattedPhoneNumber: String
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(standardPhoneNumber)
        parcel.writeString(formattedPhoneNumber)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ZgIvFormattedPhoneNumberData> {
        override fun createFromParcel(parcel: Parcel): ZgIvFormattedPhoneNumberData {
            // Fields are read in the order writeToParcel wrote them, and a null string here
            // throws.
            return ZgIvFormattedPhoneNumberData(parcel.readString()!!, parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<ZgIvFormattedPhoneNumberData?> {
            return arrayOfNulls(size)
        }
    }
}
