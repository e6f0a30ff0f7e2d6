/*
 * Holds a journey plan overview and lets it travel in an Android Parcel: a title, a move goal, an
 * optional change-plan module and a list of carousel stages. writeToParcel and
 * CREATOR.createFromParcel must handle the fields in the same order: the title, the goal name, a
 * 0/1 presence flag followed by the module, then the stage count and each stage. Changing one side
 * without the other corrupts every later read. equals and hashCode cover all four properties, so
 * two instances with matching values compare equal.
 */
package com.galvedex.android.journeyplan.impl.model.data

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.JsonClass

@JsonClass(
    generateAdapter = true
)
class ZgIlluminateJourneyPlanOverview(
    val overviewTitle: String,
    val goal: ZgIlluminateMoveGoal,
    val changePlanModule: ZgIlluminateChangePlanData?,
    val overviewStages: List<JourneyPlanCarouselStage>
): Parcelable {
    override fun toString(): String = buildString {
        append("ZgIlluminateJourneyPlanOverview(")
        append("overviewTitle=$overviewTitle, ")
        append("goal=$goal, ")
        append("changePlanModule=$changePlanModule, ")
        append("overviewStages=$overviewStages")
        append(")")
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is ZgIlluminateJourneyPlanOverview) {
            return false
        }
        val otherOverviewShared = other
        if (overviewTitle != otherOverviewShared.overviewTitle) return false
        if (goal != otherOverviewShared.goal) return false
        if (changePlanModule != otherOverviewShared.changePlanModule) return false
        if (overviewStages != otherOverviewShared.overviewStages) return false

        return true
    }

    override fun hashCode(): Int {
        var result = overviewTitle.hashCode()
        result = 31 * result + goal.hashCode()
        // A null changePlanModule hashes to 0 through Kotlin's nullable hashCode extension, so
        // this call needs no null check.
        result = 31 * result + (changePlanModule.hashCode())
        result = 31 * result + overviewStages.hashCode()
        return result
    }

    companion object CREATOR : Parcelable.Creator<ZgIlluminateJourneyPlanOverview> {
        override fun createFromParcel(parcel: Parcel): ZgIlluminateJourneyPlanOverview {
            val overviewTitle = parcel.readString()
            // The goal travels as its enum constant name, such as "BUY", not its rawValue "buy",
            // so valueOf matches what writeToParcel wrote.
            val goal = ZgIlluminateMoveGoal.valueOf(parcel.readString()!!)
            // Any non-zero int means the module follows. writeToParcel writes 1 when the module is
            // present and 0 when it is null.
            val optionExists = parcel.readInt() != 0
            val changePlanModule = if (optionExists) ZgIlluminateChangePlanData.CREATOR.createFromParcel(parcel) else null
            val overviewStagesSize = parcel.readInt()
            val overviewStages = mutableListOf<JourneyPlanCarouselStage>()
            for (i in 0 until overviewStagesSize) {
                // This class's class loader lets readParcelable resolve the class name that
                // writeParcelable stored for each stage. A null entry fails the non-null
                // assertion.
                overviewStages.add(parcel.readParcelable<JourneyPlanCarouselStage>(ZgIlluminateJourneyPlanOverview::class.java.classLoader)!!)
            }

            return ZgIlluminateJourneyPlanOverview(
                overviewTitle!!,
                goal,
                changePlanModule,
                overviewStages,
            )
        }

        override fun newArray(size: Int): Array<ZgIlluminateJourneyPlanOverview?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(overviewTitle)
        parcel.writeString(goal.name)
        if (changePlanModule == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            changePlanModule.writeToParcel(parcel, flags)
        }
        parcel.writeInt(overviewStages.size)
        overviewStages.forEach {
            parcel.writeParcelable(it, flags)
        }
    }
}
