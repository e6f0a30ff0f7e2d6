/*
 * Holds a building's student-housing data: a flag, floor plans with their units, and units outside
 * any floor plan, each with a nullable StudentHousingType.
 */
package com.galvedex.android.webservices.queries.zggraph.fragment

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo3.api.Executable
import com.galvedex.android.webservices.queries.zggraph.type.StudentHousingType

data class BuildingStudentHousingModuleFragment(
  val isStudentHousing: Boolean?,
  val floorPlans: List<FloorPlan>?,
  val ungroupedUnits: List<UngroupedUnit>?
) : Executable.Data {
  @StabilityInferred(parameters = 1)
  data class UngroupedUnit(
    val studentHousingType: StudentHousingType?
  )

  @StabilityInferred(parameters = 0)
  data class FloorPlan(
    val studentHousingTitle: String?,
    val isSharedOrPrivate: Boolean?,
    val units: List<Unit>?
  )

  @StabilityInferred(parameters = 1)
  data class Unit(
    val studentHousingType: StudentHousingType?
  )
}
