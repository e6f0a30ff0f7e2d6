/*
 * Holds the title, description and goal entries for move goal selection, and can be written to a
 * Parcel or to JSON. The parcel holds title, description, the goal count, then each goal written
 * by its own writeToParcel; createFromParcel reads back in that order.
 */
package com.galvedex.android.journeyplan.impl.ui.compose.movegoalselection.models

import android.os.Parcel
import android.os.Parcelable

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
internal data class ZgIlluminateMoveGoalSelectionData(
    val title: String,
    val description: String,
    val goals: List<ZgIlluminateMoveGoalData>
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(title)
        parcel.writeString(description)
        // The count must come before the goals because the entries carry no end marker. With two
        // goals, the parcel holds 2 followed by two name-and-title pairs.
        parcel.writeInt(goals.size)
        goals.forEach { it.writeToParcel(parcel, flags) }
    }

    companion object CREATOR : Parcelable.Creator<ZgIlluminateMoveGoalSelectionData> {
        override fun createFromParcel(parcel: Parcel): ZgIlluminateMoveGoalSelectionData {
            val title = parcel.readString()!!
            val description = parcel.readString()!!
            val goalsSize = parcel.readInt()
            // Sizing the list from the count avoids regrowth; a zero count yields an empty list.
            val goals = ArrayList<ZgIlluminateMoveGoalData>(goalsSize)
            for (i in 0 until goalsSize) {
                goals.add(ZgIlluminateMoveGoalData.createFromParcel(parcel))
            }
            return ZgIlluminateMoveGoalSelectionData(
                title = title,
                description = description,
                goals = goals
            )
        }

        override fun newArray(size: Int): Array<ZgIlluminateMoveGoalSelectionData?> {
            return arrayOfNulls(size)
        }
    }
}
