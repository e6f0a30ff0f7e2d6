/*
 * Holds the first and last name of a verification request as two required strings, readable by
 * Moshi and passable between Android components as a Parcelable.
 */
package com.callano.android.lib.api.models

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.squareup.moshi.JsonClass

/**
 * The first and last name associated with the verification request
 */
@Keep
@JsonClass(generateAdapter = true)
data class ZgIvNameData(
    val first: String,
    val last: String
): Parcelable {
    /**
     * first is written before last to match the read order in createFromParcel, where a null from
     * either readString throws.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(first)
        out.writeString(last)
    }
    override fun describeContents(): Int {
        return 0
    }
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ZgIvNameData> = object : Parcelable.Creator<ZgIvNameData> {
            override fun createFromParcel(parcel: Parcel): ZgIvNameData {
                return ZgIvNameData(parcel.readString()!!, parcel.readString()!!)
            }
            override fun newArray(size: Int): Array<ZgIvNameData?> {
                return arrayOfNulls(size)
            }
        }
    }
}
