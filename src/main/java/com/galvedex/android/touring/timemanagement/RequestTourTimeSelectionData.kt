/*
 * Holds a heading and a list of tour availabilities and flattens them into a Parcel as the
 * heading, then a count, then each availability in turn. createFromParcel reads them back in that
 * order.
 */
package com.galvedex.android.touring.timemanagement

import android.os.Parcel
import android.os.Parcelable
import com.galvedex.android.touring.models.form.ZgFormPropertyTourAvailabilityData

/**
 * Data model containing the requested tour time data used in the
 * time selection step of the request tour steps flow
 */
public data class RequestTourTimeSelectionData(
    public val heading: String,
    public val availabilities: List<ZgFormPropertyTourAvailabilityData>
) : Parcelable {
    public companion object {
        @JvmField
        public val CREATOR: Parcelable.Creator<RequestTourTimeSelectionData> =
            object : Parcelable.Creator<RequestTourTimeSelectionData> {
                // readParcelable returns a nullable type, so the built list is cast to non-null
                // elements. The cast is unchecked and does not verify that no element is null.
                @Suppress("UNCHECKED_CAST")
                override fun createFromParcel(parcel: Parcel) = RequestTourTimeSelectionData(
                    heading = parcel.readString()!!,
                    availabilities = List(parcel.readInt()) {
                        parcel.readParcelable<ZgFormPropertyTourAvailabilityData>(
                            RequestTourTimeSelectionData::class.java.classLoader
                        )
                    } as List<ZgFormPropertyTourAvailabilityData>,
                )

                override fun newArray(size: Int): Array<RequestTourTimeSelectionData?> =
                    arrayOfNulls(size)
            }
    }

    /**
     * @see Parcelable.describeContents
     */
    override fun describeContents(): Int = 0

    /**
     * @see Parcelable.writeToParcel
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(heading)
        // Writing the size first lets the reader build exactly that many elements, so a 3 is
        // followed by three availabilities.
        out.writeInt(availabilities.size)
        availabilities.forEach {
            out.writeParcelable(it, flags)
        }
    }
}
