/*
 * Holds a postal address as six required strings. Moshi reads and writes it through a generated
 * adapter, and it can be passed between Android components as a Parcelable, which requires the
 * parcel write order and read order to match field for field.
 */
package com.callano.android.lib.api.models

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.squareup.moshi.JsonClass

/**
 * The address by region and country
 */
@Keep
@JsonClass(generateAdapter = true)
data class ZgIvAddressData(
    val city: String,
    val countryCode: String,
    val postalCode: String,
    val stateCode: String,
    val streetLine1: String,
    val streetLine2: String
): Parcelable {
    /**
     * Fields are written in constructor order so that createFromParcel can read them back by
     * position; reordering either side swaps values silently.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(city)
        out.writeString(countryCode)
        out.writeString(postalCode)
        out.writeString(stateCode)
        out.writeString(streetLine1)
        out.writeString(streetLine2)
    }

    override fun describeContents(): Int {
        return 0
    }
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ZgIvAddressData> = object : Parcelable.Creator<ZgIvAddressData> {
            // Each readString result is asserted non-null, so a parcel holding a null or too few
            // strings throws instead of building a partial address.
            override fun createFromParcel(parcel: Parcel): ZgIvAddressData {
                return ZgIvAddressData(
                    parcel.readString()!!, parcel.readString()!!, parcel.readString()!!,
                    parcel.readString()!!, parcel.readString()!!, parcel.readString()!!
                )
            }

            override fun newArray(size: Int): Array<ZgIvAddressData?> {
                return arrayOfNulls(size)
            }
        }
    }
}
