/*
 * Holds a property's interior details as returned for a GraphQL fragment, as immutable Kotlin data
 * classes that Apollo treats as executable result data. The outer class wraps one optional
 * ResoFacts record, whose rooms list holds Room entries. Room is nested in the outer class, not in
 * ResoFacts. Every field is nullable, so readers must handle null at each level.
 */
package com.galvedex.android.webservices.queries.zggraph.fragment

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo3.api.Executable

/**
 * Kotlin data classes compare by value, so two fragments are equal when their resoFacts trees
 * match field by field.
 */
@StabilityInferred(parameters = 0)
data class FfInteriorGroupFragment(
  val resoFacts: ResoFacts?,
) : Executable.Data {
  /**
   * Area fields are strings, not numbers, so any parsing or unit handling falls to callers. A null
   * list is not equal to an empty list.
   */
  @StabilityInferred(parameters = 0)
  data class ResoFacts(
    val bedrooms: Int?,
    val bathroomsFloat: Double?,
    val bathroomsFull: Int?,
    val bathroomsThreeQuarter: Int?,
    val bathroomsHalf: Int?,
    val bathroomsOneQuarter: Int?,
    val bathroomsPartial: Int?,
    val mainLevelBathrooms: Int?,
    val mainLevelBedrooms: Int?,
    val rooms: List<Room>?,
    val hasHeating: Boolean?,
    val heating: List<String>?,
    val hasCooling: Boolean?,
    val cooling: List<String>?,
    val appliances: List<String>?,
    val laundryFeatures: List<String>?,
    val interiorFeatures: List<String>?,
    val flooring: List<String>?,
    val doorFeatures: List<String>?,
    val windowFeatures: List<String>?,
    val basementYN: Boolean?,
    val basement: String?,
    val attic: String?,
    val hasFireplace: Boolean?,
    val fireplaces: Int?,
    val fireplaceFeatures: List<String>?,
    val furnished: Boolean?,
    val commonWalls: String?,
    val buildingArea: String?,
    val buildingAreaSource: String?,
    val livingArea: String?,
    val livingAreaRange: String?,
    val livingAreaRangeUnits: String?,
    val aboveGradeFinishedArea: String?,
    val belowGradeFinishedArea: String?,
    val virtualTour: String?,
  )

  /**
   * Area and length/width are strings paired with separate units and source fields, so a numeric
   * reading needs those fields checked too.
   */
  @StabilityInferred(parameters = 0)
  data class Room(
    val rawRoomType: String?,
    val roomDescription: String?,
    val roomFeatures: List<String>?,
    val roomLevel: String?,
    val roomArea: String?,
    val roomAreaSource: String?,
    val roomAreaUnits: String?,
    val roomDimensions: String?,
    val roomLength: String?,
    val roomWidth: String?,
    val roomLengthWidthUnits: String?,
    val roomLengthWidthSource: String?,
  )
}
