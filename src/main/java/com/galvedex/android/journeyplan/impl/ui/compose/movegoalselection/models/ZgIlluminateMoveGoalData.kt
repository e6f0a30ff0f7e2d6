/*
 * Pairs a move goal with a title, and can be written to a Parcel as well as to JSON through its
 * Moshi adapter. The parcel holds the goal's enum name and then the title, and createFromParcel
 * reads them back in that same order.
 */
package com.galvedex.android.journeyplan.impl.ui.compose.movegoalselection.models

import android.os.Parcel
import android.os.Parcelable

import com.squareup.moshi.JsonClass
import com.galvedex.android.journeyplan.impl.model.data.ZgIlluminateMoveGoal

@JsonClass(generateAdapter = true)
internal data class ZgIlluminateMoveGoalData(
    val goal: ZgIlluminateMoveGoal,
    val title: String
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(goal.name)
        parcel.writeString(title)
    }

    companion object CREATOR : Parcelable.Creator<ZgIlluminateMoveGoalData> {
        override fun createFromParcel(parcel: Parcel): ZgIlluminateMoveGoalData {
            return ZgIlluminateMoveGoalData(
                ZgIlluminateMoveGoal.valueOf(parcel.readString()!!),
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<ZgIlluminateMoveGoalData?> {
            return arrayOfNulls(size)
        }
    }
}
