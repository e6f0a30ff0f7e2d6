/*
 * Holds a document version and whether the disclosure has been seen; it is used as a JSON request
 * body and passed between Android components as a Parcelable.
 */
package com.galvedex.android.feature.econsent.api

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import androidx.compose.runtime.internal.StabilityInferred
import com.squareup.moshi.JsonClass

/**
 * [AbadSeenData] represents json request to post disclosure status.
 */
@Keep
@JsonClass(generateAdapter = true)
@StabilityInferred(parameters = 1)
data class AbadSeenData(
    val documentVersion: Int,
    val hasSeenAbad: Boolean,
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(documentVersion)
        // The flag is stored as an int, 1 for true and 0 for false; createFromParcel treats any
        // non-zero int as true, so the two must change together.
        parcel.writeInt(if (hasSeenAbad) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<AbadSeenData> {
            override fun createFromParcel(parcel: Parcel): AbadSeenData {
                return AbadSeenData(
                    parcel.readInt(),
                    parcel.readInt() != 0
                )
            }

            override fun newArray(size: Int): Array<AbadSeenData?> {
                return arrayOfNulls(size)
            }
        }
    }
}
