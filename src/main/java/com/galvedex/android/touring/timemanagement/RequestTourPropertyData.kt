/*
 * Carries a property's address, room counts, size and optional photo between Android components by
 * writing and reading its fields through a Parcel. writeToParcel and createFromParcel must handle
 * the fields in the same order: address, bathroomCount, bedroomCount, city, photo, squareFeet,
 * state, zipcode.
 */
package com.galvedex.android.touring.timemanagement

import android.os.Parcel
import android.os.Parcelable
import com.galvedex.android.submitflow.repo.models.SubmitFlowPhoto

/**
 * Data model containing the property data of the request tour steps flow
 */
public data class RequestTourPropertyData(
    public val address: String,
    public val bathroomCount: Float?,
    public val bedroomCount: Float?,
    public val city: String,
    public val photo: SubmitFlowPhoto?,
    public val squareFeet: Float?,
    public val state: String,
    public val zipcode: String,
) : Parcelable {
    public companion object {
        /**
         * Parcelable requires a static field named CREATOR, and JvmField makes this companion
         * property one.
         */
        @JvmField
        public val CREATOR: Parcelable.Creator<RequestTourPropertyData> =
            object : Parcelable.Creator<RequestTourPropertyData> {
                // Reads the fields in the order writeToParcel writes them, and each nullable Float
                // is preceded by an int flag where 0 means null. The !! on each string throws if
                // the parcel holds a null string there.
                override fun createFromParcel(parcel: Parcel) =
                    RequestTourPropertyData(
                        address = parcel.readString()!!,
                        bathroomCount = if (parcel.readInt() == 0) null else parcel.readFloat(),
                        bedroomCount = if (parcel.readInt() == 0) null else parcel.readFloat(),
                        city = parcel.readString()!!,
                        photo = parcel.readParcelable<SubmitFlowPhoto>(
                            RequestTourPropertyData::class.java.classLoader
                        ),
                        squareFeet = if (parcel.readInt() == 0) null else parcel.readFloat(),
                        state = parcel.readString()!!,
                        zipcode = parcel.readString()!!,
                    )

                override fun newArray(size: Int): Array<RequestTourPropertyData?> =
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
        out.writeString(address)
        // A lone 0 flag marks null; otherwise 1 is written and then the value, so 2.5 baths writes
        // 1 then 2.5.
        if (bathroomCount == null) out.writeInt(0)
        else {
            out.writeInt(1)
            out.writeFloat(bathroomCount)
        }
        if (bedroomCount == null) out.writeInt(0)
        else {
            out.writeInt(1)
            out.writeFloat(bedroomCount)
        }
        out.writeString(city)
        // The photo may be null, and readParcelable in createFromParcel then returns null for it.
        out.writeParcelable(photo, flags)
        if (squareFeet == null) out.writeInt(0)
        else {
            out.writeInt(1)
            out.writeFloat(squareFeet)
        }
        out.writeString(state)
        out.writeString(zipcode)
    }
}
