/*
 * Holds the titles, move goal, optional change-plan module and ordered stages of a journey plan,
 * and turns them into an Android Parcel and back. Parcels carry no field names, so writeToParcel
 * and createFromParcel must handle the fields in the same order. Adding or reordering a field
 * means changing both methods together. The class is also read from JSON through its Moshi
 * adapter.
 */
package com.callano.android.illuminate.model.data.journeyplan

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.JsonClass
import com.callano.android.illuminate.model.data.ZgIlluminateMoveGoal

@JsonClass(generateAdapter = true)
data class ZgIlluminateJourneyPlanDetails(
    val detailsTitle:String,
    val overviewTitle:String,
    val goal: ZgIlluminateMoveGoal,
    val changePlanModule:ZgIlluminateChangePlanData?,
    val stages:List<ZgIlluminateJourneyPlanStage>
) : Parcelable {
    companion object CREATOR : Parcelable.Creator<ZgIlluminateJourneyPlanDetails> {
        override fun createFromParcel(parcel: Parcel): ZgIlluminateJourneyPlanDetails {
            val detailsTitle = parcel.readString()!!
            val overviewTitle = parcel.readString()!!
            // The enum is sent as its constant name. Renaming a constant breaks parcels written
            // with the old name, and an unknown name makes valueOf throw.
            val goal = ZgIlluminateMoveGoal.valueOf(parcel.readString()!!)
            // This is a presence flag: 0 means there is no module, and any other value means the
            // module's fields follow.
            val changePlanModule = if (parcel.readInt()==0)
                null
            else
                kotlinx.parcelize.parcelableCreator<ZgIlluminateChangePlanData>().createFromParcel(parcel)
            val stages = mutableListOf<ZgIlluminateJourneyPlanStage>()
            // The list is count-prefixed: for two stages the parcel holds 2, followed by both
            // stage records in list order.
            repeat(parcel.readInt())
            {
                stages.add(ZgIlluminateJourneyPlanStage.CREATOR.createFromParcel(parcel))
            }
            return ZgIlluminateJourneyPlanDetails(detailsTitle,overviewTitle, goal,changePlanModule, stages)
        }

        override fun newArray(size: Int): Array<ZgIlluminateJourneyPlanDetails?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents()= 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(detailsTitle)
        parcel.writeString(overviewTitle)
        parcel.writeString(goal.name)
        if (changePlanModule==null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            changePlanModule.writeToParcel(parcel, flags)
        }
        parcel.writeInt(stages.size)
        stages.forEach{
            it.writeToParcel(parcel, flags)
        }
    }
}
