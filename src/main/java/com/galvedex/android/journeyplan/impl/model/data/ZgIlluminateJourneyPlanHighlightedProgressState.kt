/*
 * Pairs a title with a ProgressState, read from JSON through Moshi and passed as a Parcel.
 * writeToParcel writes the title and then the state's enum name, and createFromParcel reads them
 * back in that order.
 */
package com.galvedex.android.journeyplan.impl.model.data

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ZgIlluminateJourneyPlanHighlightedProgressState(
    val title: String,
    val state: ProgressState,
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(title)
        // The state is stored by its enum name, so on read valueOf throws IllegalArgumentException
        // if that name matches no ProgressState constant.
        parcel.writeString(state.name)
    }

    class Creator : Parcelable.Creator<ZgIlluminateJourneyPlanHighlightedProgressState> {
        override fun createFromParcel(parcel: Parcel): ZgIlluminateJourneyPlanHighlightedProgressState {
            return ZgIlluminateJourneyPlanHighlightedProgressState(
                parcel.readString()!!,
                ProgressState.valueOf(parcel.readString()!!)
            )
        }

        override fun newArray(size: Int): Array<ZgIlluminateJourneyPlanHighlightedProgressState?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ZgIlluminateJourneyPlanHighlightedProgressState> = Creator()
    }

}
