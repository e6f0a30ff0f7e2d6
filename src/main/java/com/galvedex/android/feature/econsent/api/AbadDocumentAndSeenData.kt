/*
 * Holds an abad document's text and version, whether the user has seen it, and an optional token,
 * and is both Moshi-serializable and Parcelable by hand. writeToParcel and
 * Creator.createFromParcel must keep the same field order: version, seen flag, text, token.
 */
package com.galvedex.android.feature.econsent.api

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

import com.squareup.moshi.JsonClass

@Keep
@JsonClass(generateAdapter = true)
data class AbadDocumentAndSeenData(
    val documentVersion: Int,
    val hasSeenAbad: Boolean,
    val text: String,
    val token: String?
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {

        out.writeInt(documentVersion)
        // The flag is written as the int 1 or 0, and any non-zero int is read back as true.
        out.writeInt(if (hasSeenAbad) 1 else 0)
        out.writeString(text)
        out.writeString(token)
    }

    class Creator : Parcelable.Creator<AbadDocumentAndSeenData> {

        override fun createFromParcel(parcel: Parcel): AbadDocumentAndSeenData {
            // The text field is non-null, so its read is asserted with !!, which throws if the
            // parcel holds null there; the token stays nullable.
            return AbadDocumentAndSeenData(
                parcel.readInt(),
                parcel.readInt() != 0,
                parcel.readString()!!,
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<AbadDocumentAndSeenData?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AbadDocumentAndSeenData> = Creator()
    }
}
