/*
 * Holds a journey plan resource's title, description, analytics tag, URL, optional icon and a
 * shouldShowAbad flag, and is read from JSON through Moshi and passed between Android components
 * as a Parcel. writeToParcel writes the fields in a fixed order, and Creator.createFromParcel
 * reads them back in exactly that order; the CREATOR field is what the Parcelable machinery looks
 * up.
 */
package com.galvedex.android.journeyplan.impl.model.data

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.JsonClass
import com.galvedex.android.illuminate.common.model.data.common.ZgIlluminateIcon

@JsonClass(generateAdapter = true)
data class ZgIlluminateJourneyPlanInProgressResource(
    override val title: String,
    override val description: String,
    override val analyticsTag: String,
    override val url: String,
    val iconType: ZgIlluminateIcon?,
    val shouldShowAbad: Boolean,
) : ZgIlluminateJourneyPlanResource {

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(title)
        parcel.writeString(description)
        parcel.writeString(analyticsTag)
        parcel.writeString(url)
        // A null icon is written as a 0 marker with no string, and a present icon as 1 followed by
        // its enum name, so the reader checks the marker before it reads a name.
        if (iconType == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeString(iconType.name)
        }
        // The Boolean is written as an int, 1 for true and 0 for false; the reader counts any
        // nonzero value as true.
        parcel.writeInt(if (shouldShowAbad) 1 else 0)
    }

    class Creator : Parcelable.Creator<ZgIlluminateJourneyPlanInProgressResource> {
        override fun createFromParcel(parcel: Parcel): ZgIlluminateJourneyPlanInProgressResource {
            // Arguments are read in the order writeToParcel wrote them; the !! assumes each string
            // was written non-null, and valueOf throws if a stored icon name matches no
            // ZgIlluminateIcon constant.
            return ZgIlluminateJourneyPlanInProgressResource(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                if (parcel.readInt() == 0) null else ZgIlluminateIcon.valueOf(parcel.readString()!!),
                parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<ZgIlluminateJourneyPlanInProgressResource?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ZgIlluminateJourneyPlanInProgressResource> = Creator()
    }
}
