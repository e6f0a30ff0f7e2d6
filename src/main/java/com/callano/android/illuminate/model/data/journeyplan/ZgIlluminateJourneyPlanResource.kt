/*
 * Describes one resource item of a journey plan: its id, texts, link, optional call to action and
 * completion flag. It writes these to an Android Parcel and reads them back in a fixed field order
 * that both methods must share.
 */
package com.callano.android.illuminate.model.data.journeyplan

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ZgIlluminateJourneyPlanResource(
    val id: Int,
    val title: String,
    val description: String,
    val analyticsTag: String,
    val url: String,
    val cta : String?,
    val completed : Boolean = false
) : Parcelable {

    companion object CREATOR : Parcelable.Creator<ZgIlluminateJourneyPlanResource> {
        override fun createFromParcel(parcel: Parcel): ZgIlluminateJourneyPlanResource {
            val id = parcel.readInt()
            val title = parcel.readString()!!
            val description = parcel.readString()!!
            val analyticsTag = parcel.readString()!!
            val url = parcel.readString()!!
            // cta is read without a null check because writeString also records null values.
            val cta = parcel.readString()
            // The Boolean is stored as an int: true is written as 1, and any non-zero value reads
            // back as true.
            val completed = parcel.readInt()!=0

            return ZgIlluminateJourneyPlanResource(
                id, title,description,analyticsTag,url,cta,completed)
        }

        override fun newArray(size: Int): Array<ZgIlluminateJourneyPlanResource?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(title)
        parcel.writeString(description)
        parcel.writeString(analyticsTag)
        parcel.writeString(url)
        parcel.writeString(cta)
        parcel.writeInt(if (completed)1 else 0)
    }
}
