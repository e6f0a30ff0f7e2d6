/*
 * Holds one in-progress stage of a journey plan: its stage type, title, description and ordered
 * list of resources. It can be passed between Android components as a Parcelable. writeToParcel
 * and Creator.createFromParcel must write and read the same fields in the same order, and the list
 * is stored as a count followed by each resource's own parcel form. equals and hashCode compare
 * all four fields by value.
 */
package com.galvedex.android.journeyplan.impl.model.data

import android.os.Parcel
import android.os.Parcelable
import androidx.compose.runtime.internal.StabilityInferred
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@StabilityInferred(parameters = 0)
class ZgIlluminateJourneyPlanInProgressStage(
    val type: ZgIlluminateJourneyPlanStageType,
    override val title: String,
    override val description: String,
    val resources: List<ZgIlluminateJourneyPlanInProgressResource>
) : JourneyPlanDetailsStage, Parcelable {
    override fun writeToParcel(out: Parcel, flags: Int) {
        // The enum is stored by its constant name, and on reading, valueOf throws
        // IllegalArgumentException for a name the enum does not have.
        out.writeString(type.name)
        out.writeString(title)
        out.writeString(description)
        // The count must come before the items so that createFromParcel knows how many resources
        // to read back.
        out.writeInt(resources.size)
        resources.forEach { it.writeToParcel(out, flags) }
    }

    override fun describeContents(): Int = 0

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ZgIlluminateJourneyPlanInProgressStage) return false
        if (this.type != other.type) return false
        if (this.title != other.title) return false
        if (this.description != other.description) return false
        return this.resources == other.resources
    }

    /**
     * Folds the four fields that equals compares using the 31 multiplier, so equal stages always
     * get equal hashes.
     */
    override fun hashCode(): Int {
        var result = this.type.hashCode()
        result = 31 * result + this.title.hashCode()
        result = 31 * result + this.description.hashCode()
        result = 31 * result + this.resources.hashCode()
        return result
    }

    override fun toString(): String {
        return "ZgIlluminateJourneyPlanInProgressStage(type=$type, title=$title, description=$description, resources=$resources)"
    }

    class Creator : Parcelable.Creator<ZgIlluminateJourneyPlanInProgressStage> {
        override fun createFromParcel(source: Parcel): ZgIlluminateJourneyPlanInProgressStage {
            // Reads fields in exactly the order writeToParcel wrote them, and each !! turns a null
            // string into a NullPointerException.
            return ZgIlluminateJourneyPlanInProgressStage(
                type = ZgIlluminateJourneyPlanStageType.valueOf(source.readString()!!),
                title = source.readString()!!,
                description = source.readString()!!,
                resources = run {
                    val resourceCount = source.readInt()
                    // Capacity is preset to the count that was read, and a negative count from a
                    // corrupt parcel makes this constructor throw IllegalArgumentException.
                    val list = ArrayList<ZgIlluminateJourneyPlanInProgressResource>(resourceCount)
                    for (i in 0 until resourceCount) {
                        list.add(ZgIlluminateJourneyPlanInProgressResource.CREATOR.createFromParcel(source))
                    }
                    list
                }
            )
        }

        override fun newArray(size: Int): Array<ZgIlluminateJourneyPlanInProgressStage?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ZgIlluminateJourneyPlanInProgressStage> = Creator()
    }
}
