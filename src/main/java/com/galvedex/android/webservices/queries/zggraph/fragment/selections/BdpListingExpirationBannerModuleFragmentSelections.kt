/*
 * Selects the data for a listing expiration banner module: a nullable isLandlordLiaisonProgram
 * flag, floor plans with the zpid of each unit, and the additional text of the screening criteria.
 * Data runs from __root into floorPlans and then into each plan's units. The private lists are
 * referenced through the object name, which resolves to the same properties as an unqualified
 * name.
 */
package com.galvedex.android.webservices.queries.zggraph.fragment.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.list
import com.galvedex.android.webservices.queries.zggraph.type.FloorPlan
import com.galvedex.android.webservices.queries.zggraph.type.GraphQLBoolean
import com.galvedex.android.webservices.queries.zggraph.type.GraphQLID
import com.galvedex.android.webservices.queries.zggraph.type.GraphQLString
import com.galvedex.android.webservices.queries.zggraph.type.ScreeningCriteria
import com.galvedex.android.webservices.queries.zggraph.type.UnitV2

object BdpListingExpirationBannerModuleFragmentSelections {
  /**
   * Declared first because __floorPlans reads it while the object initializes; a later declaration
   * would leave that reference null.
   */
  private val __units: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "zpid",
      type = GraphQLID.type
    ).build()
  )

  private val __floorPlans: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "units",
      type = UnitV2.type.list()
    ).selections(
      selections = BdpListingExpirationBannerModuleFragmentSelections.__units
    ).build()
  )

  /**
   * Only the additional string of the screening criteria is requested, and both it and the
   * screeningCriteria object may be null.
   */
  private val __screeningCriteria: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "additional",
      type = GraphQLString.type
    ).build()
  )

  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "isLandlordLiaisonProgram",
      type = GraphQLBoolean.type
    ).build(),
    CompiledField.Builder(
      name = "floorPlans",
      type = FloorPlan.type.list()
    ).selections(
      selections = BdpListingExpirationBannerModuleFragmentSelections.__floorPlans
    ).build(),
    CompiledField.Builder(
      name = "screeningCriteria",
      type = ScreeningCriteria.type
    ).selections(
      selections = BdpListingExpirationBannerModuleFragmentSelections.__screeningCriteria
    ).build()
  )
}
