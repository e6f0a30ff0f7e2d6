/*
 * Defines the identity verification status, where each @Json name maps a wire string such as
 * "REJECTED" to its constant. The status can be sent through a Parcel as its constant name.
 */
package com.callano.android.lib.api.models

import android.os.Parcel
import android.os.Parcelable

import com.squareup.moshi.Json

enum class ZgIvVerifyIdentityStatusType : Parcelable {
    @Json(name= "VERIFIED")
    VERIFIED,
    @Json(name= "REJECTED")
    VERIFICATION_REJECTED,
    @Json(name= "EXPIRED")
    VERIFICATION_EXPIRED,
    @Json(name= "UNKNOWN")
    VERIFICATION_UNKNOWN;

    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(name)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ZgIvVerifyIdentityStatusType> = object : Parcelable.Creator<ZgIvVerifyIdentityStatusType> {
            override fun createFromParcel(parcel: Parcel): ZgIvVerifyIdentityStatusType {
                // valueOf expects the Kotlin constant name, such as VERIFICATION_REJECTED, not the
                // JSON name, which matches writeToParcel; a null string throws.
                return valueOf(parcel.readString()!!)
            }

            override fun newArray(size: Int): Array<ZgIvVerifyIdentityStatusType?> {
                return arrayOfNulls(size)
            }
        }
    }
}
