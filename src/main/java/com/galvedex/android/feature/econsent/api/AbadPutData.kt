/*
 * Carries only the document version; it is sent as a JSON request body and passed between Android
 * components as a Parcelable.
 */
package com.galvedex.android.feature.econsent.api

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import androidx.compose.runtime.internal.StabilityInferred
import com.squareup.moshi.JsonClass

/**
 * [AbadPutData] holds the consent disclosure document version.
 */
@Keep
@JsonClass(generateAdapter = true)
@StabilityInferred(parameters = 1)
data class AbadPutData(val documentVersion: Int) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The single int written here is read back by createFromParcel; adding a field means
        // writing and reading it in the same position in both places.
        parcel.writeInt(documentVersion)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<AbadPutData> {
            override fun createFromParcel(parcel: Parcel): AbadPutData {
                return AbadPutData(parcel.readInt())
            }

            override fun newArray(size: Int): Array<AbadPutData?> {
                return arrayOfNulls(size)
            }
        }
    }
}
