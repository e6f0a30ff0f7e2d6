/*
 * Holds one journey-plan stage with its typed resources and completion counts, and can be written
 * to a Parcel or handled as JSON. writeToParcel and Creator.createFromParcel must handle fields in
 * the same order: type name, title, description, resource count followed by each resource,
 * numCompleted, then total. Each resource is written by its own writeToParcel and read back by
 * ZgIlluminateJourneyPlanBasicResource.CREATOR, so those two must also match. equals and hashCode
 * both cover all six properties.
 */
package com.galvedex.android.journeyplan.impl.model.data

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
public class ZgIlluminateJourneyPlanBasicStage(
  public val type: ZgIlluminateJourneyPlanStageType,
  public override val title: String,
  public override val description: String,
  public val resources: List<ZgIlluminateJourneyPlanBasicResource>,
  public val numCompleted: Int,
  public val total: Int
) : JourneyPlanCarouselStage, JourneyPlanDetailsStage {
  public class Creator : Parcelable.Creator<ZgIlluminateJourneyPlanBasicStage> {
    override fun createFromParcel(parcel: Parcel): ZgIlluminateJourneyPlanBasicStage {
      // valueOf throws IllegalArgumentException for a name the enum lacks, and !! throws when the
      // string read back is null.
      val type = ZgIlluminateJourneyPlanStageType.valueOf(parcel.readString()!!)
      val title = parcel.readString()!!
      val description = parcel.readString()!!
      // The count written ahead of the items sizes the list and bounds the read loop; a count of 0
      // yields an empty list with no resource reads.
      val resourcesSize = parcel.readInt()
      val resources = ArrayList<ZgIlluminateJourneyPlanBasicResource>(resourcesSize)
      for (i in 0 until resourcesSize) {
        resources.add(ZgIlluminateJourneyPlanBasicResource.CREATOR.createFromParcel(parcel))
      }
      val numCompleted = parcel.readInt()
      val total = parcel.readInt()
      return ZgIlluminateJourneyPlanBasicStage(type, title, description, resources, numCompleted,
          total)
    }

    override fun newArray(size: Int): Array<ZgIlluminateJourneyPlanBasicStage?> {
      return arrayOfNulls(size)
    }
  }

  public companion object {
    @JvmField
    public val CREATOR: Parcelable.Creator<ZgIlluminateJourneyPlanBasicStage> = Creator()
  }

  /**
   * 0 declares that the contents hold no file descriptors.
   */
  override fun describeContents(): Int = 0

  override fun writeToParcel(parcel: Parcel, flags: Int) {
    parcel.writeString(type.name)
    parcel.writeString(title)
    parcel.writeString(description)
    parcel.writeInt(resources.size)
    for (resource in resources) {
      resource.writeToParcel(parcel, flags)
    }
    parcel.writeInt(numCompleted)
    parcel.writeInt(total)
  }

  /**
   * resources is compared element by element through List equality, so two stages with the same
   * resources in a different order are unequal.
   */
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is ZgIlluminateJourneyPlanBasicStage) return false
    if (type != other.type) return false
    if (title != other.title) return false
    if (description != other.description) return false
    if (resources != other.resources) return false
    if (numCompleted != other.numCompleted) return false
    if (total != other.total) return false
    return true
  }

  /**
   * Folds the fields with a multiplier of 31 in the same order equals checks them, so equal stages
   * get equal hashes.
   */
  override fun hashCode(): Int {
    var result = type.hashCode()
    result = 31 * result + title.hashCode()
    result = 31 * result + description.hashCode()
    result = 31 * result + resources.hashCode()
    result = 31 * result + numCompleted.hashCode()
    result = 31 * result + total.hashCode()
    return result
  }

  override fun toString(): String =
      "ZgIlluminateJourneyPlanBasicStage(type=$type, title=$title, description=$description," +
      " resources=$resources, numCompleted=$numCompleted, total=$total)"
}
