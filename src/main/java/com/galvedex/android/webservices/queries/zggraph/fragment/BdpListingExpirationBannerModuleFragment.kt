/*
 * Models a read-only result in which every field may be null: a flag, an optional list of floor
 * plans and an optional screening criteria holder. Each floor plan has an optional list of units,
 * each unit has an optional zpid, and the screening criteria holds optional text. The model
 * implements Apollo's Executable.Data. Its classes define equals, hashCode and toString over all
 * of their fields, so nested objects compare and hash by value, and a null field always hashes as
 * 0.
 */
package com.galvedex.android.webservices.queries.zggraph.fragment

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo3.api.Executable

@StabilityInferred(parameters = 0)
class BdpListingExpirationBannerModuleFragment(
  val isLandlordLiaisonProgram: Boolean?,
  val floorPlans: List<FloorPlan>?,
  val screeningCriteria: ScreeningCriteria?
) : Executable.Data {
  @StabilityInferred(parameters = 0)
  class FloorPlan(
    val units: List<Unit>?
  ) {
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is FloorPlan) {
            return false
        }
        if (units != other.units) {
            return false
        }
        return true
    }

    override fun hashCode(): Int {
        var result = units?.hashCode() ?: 0
        return result
    }

    override fun toString(): String {
        return "FloorPlan(units=$units)"
    }
  }

  @StabilityInferred(parameters = 1)
  class Unit(
    val zpid: String?
  ) {
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is Unit) {
            return false
        }
        if (zpid != other.zpid) {
            return false
        }
        return true
    }

    override fun hashCode(): Int {
        var result = zpid?.hashCode() ?: 0
        return result
    }

    override fun toString(): String {
        return "Unit(zpid=$zpid)"
    }
  }

  @StabilityInferred(parameters = 1)
  class ScreeningCriteria(
    val additional: String?
  ) {
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is ScreeningCriteria) {
            return false
        }
        if (additional != other.additional) {
            return false
        }
        return true
    }

    override fun hashCode(): Int {
        var result = additional?.hashCode() ?: 0
        return result
    }

    override fun toString(): String {
        return "ScreeningCriteria(additional=$additional)"
    }
  }

  override fun equals(other: Any?): Boolean {
    if (this === other) {
        return true
    }
    if (other !is BdpListingExpirationBannerModuleFragment) {
        return false
    }
    if (isLandlordLiaisonProgram != other.isLandlordLiaisonProgram) {
        return false
    }
    if (floorPlans != other.floorPlans) {
        return false
    }
    if (screeningCriteria != other.screeningCriteria) {
        return false
    }
    return true
  }

  override fun hashCode(): Int {
    // A Boolean hashes as 1231 for true and 1237 for false, so true with both other fields null
    // gives 1231 * 31 * 31 = 1,182,991.
    var result = isLandlordLiaisonProgram?.hashCode() ?: 0
    result = 31 * result + (floorPlans?.hashCode() ?: 0)
    result = 31 * result + (screeningCriteria?.hashCode() ?: 0)
    return result
  }

  override fun toString(): String {
    return "BdpListingExpirationBannerModuleFragment(" +
            "isLandlordLiaisonProgram=$isLandlordLiaisonProgram," +
            " floorPlans=$floorPlans," +
            " screeningCriteria=$screeningCriteria" +
            ")"
  }
}
