/*
 * Carries a verification status and an optional failure message as a Parcelable. The status is
 * written through its own writeToParcel and the message as a nullable string. CREATOR rebuilds
 * both in that same order.
 */
package com.callano.android.lib.iv.verificationfailure

import android.os.Parcel
import android.os.Parcelable

import com.callano.android.lib.api.models.ZgIvVerifyIdentityStatusType

data class ZgIvZoVerificationFailureFragmentData(
    val verificationStatusType: ZgIvVerifyIdentityStatusType,
    val failureMessage: String?
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        verificationStatusType.writeToParcel(parcel, flags)
        parcel.writeString(failureMessage)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ZgIvZoVerificationFailureFragmentData> = object : Parcelable.Creator<ZgIvZoVerificationFailureFragmentData> {
            override fun createFromParcel(parcel: Parcel): ZgIvZoVerificationFailureFragmentData {
                // Reads must follow the write order in writeToParcel, status first and then the
                // message, or the parcel would be misread.
                return ZgIvZoVerificationFailureFragmentData(
                    ZgIvVerifyIdentityStatusType.CREATOR.createFromParcel(parcel),
                    parcel.readString()
                )
            }

            override fun newArray(size: Int): Array<ZgIvZoVerificationFailureFragmentData?> {
                return arrayOfNulls(size)
            }
        }
    }
}
