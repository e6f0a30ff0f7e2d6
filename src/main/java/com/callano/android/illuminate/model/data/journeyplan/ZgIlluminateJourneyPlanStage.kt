/*
 * Holds one stage of a journey plan: its type, texts and resources, plus counts of completed and
 * total resources derived when the stage is built. Moshi maps the JSON key "stage" onto type. The
 * nested Creator rebuilds a stage from a Parcel, reading values in exactly the order writeToParcel
 * writes them.
 */
package com.callano.android.illuminate.model.data.journeyplan

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ZgIlluminateJourneyPlanStage(
    @Json(name = "stage")
    val type: ZgIlluminateJourneyPlanStageType,
    val title: String,
    val description: String,
    val resources: List<ZgIlluminateJourneyPlanResource>
) : Parcelable {
    /**
     * Both counts are computed once from resources when the object is built and are never written
     * to the parcel; a stage read back from a parcel gets them recalculated.
     */
    val numCompleted = resources.count { it.completed }
    val total = resources.size

    class Creator : Parcelable.Creator<ZgIlluminateJourneyPlanStage> {
        override fun createFromParcel(parcel: Parcel): ZgIlluminateJourneyPlanStage {
            return ZgIlluminateJourneyPlanStage(
                ZgIlluminateJourneyPlanStageType.valueOf(parcel.readString()!!),
                parcel.readString()!!,
                parcel.readString()!!,
                with(parcel) {
                    val listSize = readInt()
                    val l = ArrayList<ZgIlluminateJourneyPlanResource>(listSize)
                    for (i in 0 until listSize) {
                        l.add(
                            ZgIlluminateJourneyPlanResource.CREATOR.createFromParcel(
                                this
                            )
                        )
                    }

                    l

                }
            )
        }

        override fun newArray(size: Int): Array<ZgIlluminateJourneyPlanStage?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ZgIlluminateJourneyPlanStage> = Creator()
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) = out.run {
        writeString(type.name)
        writeString(title)
        writeString(description)
        with(resources) {
            writeInt(size)
            forEach { it.writeToParcel(out, flags) }
        }
    }
}
