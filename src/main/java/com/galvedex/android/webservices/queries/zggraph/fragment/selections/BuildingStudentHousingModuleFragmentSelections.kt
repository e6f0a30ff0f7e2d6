/*
 * Builds the selection tree for a building's student-housing data: a flag, a list of floor plans
 * with their units, and a separate ungroupedUnits list. Leaf lists feed their parents through
 * selections(...). For that reason __units comes before __floorPlans, and both come before __root
 * in initialization order.
 */
package com.galvedex.android.webservices.queries.zggraph.fragment.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.list
import com.galvedex.android.webservices.queries.zggraph.type.FloorPlan
import com.galvedex.android.webservices.queries.zggraph.type.GraphQLBoolean
import com.galvedex.android.webservices.queries.zggraph.type.GraphQLString
import com.galvedex.android.webservices.queries.zggraph.type.StudentHousingType
import com.galvedex.android.webservices.queries.zggraph.type.UnitV2

@Suppress("MemberVisibilityCanBePrivate", "RedundantVisibilityModifier")
public object BuildingStudentHousingModuleFragmentSelections {
  /**
   * Each unit under a floor plan carries only its student housing type.
   */
  private val __units: List<CompiledSelection> = listOf(
      CompiledField.Builder(
          name = "studentHousingType",
          type = StudentHousingType.type
      ).build()
  )

  /**
   * isSharedOrPrivate is a nullable Boolean, so a third state, null, can also come back.
   */
  private val __floorPlans: List<CompiledSelection> = listOf(
      CompiledField.Builder(
          name = "studentHousingTitle",
          type = GraphQLString.type
      ).build(),
      CompiledField.Builder(
          name = "isSharedOrPrivate",
          type = GraphQLBoolean.type
      ).build(),
      CompiledField.Builder(
          name = "units",
          type = UnitV2.type.list()
      ).selections(__units).build()
  )

  /**
   * This has the same single field as __units but is a distinct list instance, so the two paths
   * can change independently.
   */
  private val __ungroupedUnits: List<CompiledSelection> = listOf(
      CompiledField.Builder(
          name = "studentHousingType",
          type = StudentHousingType.type
      ).build()
  )

  public val __root: List<CompiledSelection> = listOf(
      CompiledField.Builder(
          name = "isStudentHousing",
          type = GraphQLBoolean.type
      ).build(),
      CompiledField.Builder(
          name = "floorPlans",
          type = FloorPlan.type.list()
      ).selections(__floorPlans).build(),
      CompiledField.Builder(
          name = "ungroupedUnits",
          type = UnitV2.type.list()
      ).selections(__ungroupedUnits).build()
  )
}
