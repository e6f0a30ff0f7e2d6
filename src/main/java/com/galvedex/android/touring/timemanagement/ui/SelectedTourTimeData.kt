/*
 * Pairs a requested tour time with its display string and passes both through a Parcel, writing
 * the time first and the formatted text second.
 */
package com.galvedex.android.touring.timemanagement.ui

import android.os.Parcel
import android.os.Parcelable
import com.galvedex.android.submitflow.repo.models.SubmitFlowRequestedTourTime

/**
 * Data model containing the selected tour time data
 */
public data class SelectedTourTimeData(
    public val time: SubmitFlowRequestedTourTime,
    public val formatted: String
) : Parcelable {
    public companion object {
        @JvmField
        public val CREATOR: Parcelable.Creator<SelectedTourTimeData> =
            object : Parcelable.Creator<SelectedTourTimeData> {
                // Reads in the same order as writeToParcel. Both !! assertions throw if a null
                // time or string comes back, since neither property is nullable.
                override fun createFromParcel(parcel: Parcel): SelectedTourTimeData {
                    return SelectedTourTimeData(
                        time = parcel.readParcelable<SubmitFlowRequestedTourTime>(
                            SelectedTourTimeData::class.java.classLoader
                        )!!,
                        formatted = parcel.readString()!!
                    )
                }

                override fun newArray(size: Int): Array<SelectedTourTimeData?> {
                    return arrayOfNulls(size)
                }
            }
    }

    /**
     * @see Parcelable.describeContents
     */
    public override fun describeContents(): Int = 0
    /**
     * @see Parcelable.writeToParcel
     */
    public override fun writeToParcel(out: Parcel, flags: Int) {
        // The time is nested as its own Parcelable, so on read its creator is looked up through
        // this class's class loader.
        out.writeParcelable(time, flags)
        out.writeString(formatted)
    }
}
