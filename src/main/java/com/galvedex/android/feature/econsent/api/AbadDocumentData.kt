/*
 * Holds a consent disclosure document's version, text and optional token, parsed from JSON and
 * passed between Android components as a Parcelable. writeToParcel and CREATOR must write and read
 * the three fields in the same order.
 */
package com.galvedex.android.feature.econsent.api

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import androidx.compose.runtime.internal.StabilityInferred
import com.squareup.moshi.JsonClass

/**
 * [AbadDocumentData] represents json response from get consent disclosure api.
 */
@Keep
@JsonClass(generateAdapter = true)
@StabilityInferred(parameters = 1)
data class AbadDocumentData(
    val documentVersion: Int,
    val text: String,
    val token: String?,
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(documentVersion)
        parcel.writeString(text)
        parcel.writeString(token)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<AbadDocumentData> {
            override fun createFromParcel(parcel: Parcel): AbadDocumentData {
                // The field order must match writeToParcel; the !! throws if the text slot holds
                // null, which writeToParcel does not write because text is non-null.
                return AbadDocumentData(
                    parcel.readInt(),
                    parcel.readString()!!,
                    parcel.readString()
                )
            }

            override fun newArray(size: Int): Array<AbadDocumentData?> {
                return arrayOfNulls(size)
            }
        }
    }
}
