/*
 * Describes the nearby apartments module as two sources of building cards: the top-level
 * buildingRentalPremiumPackagesInfo list and the compBuildings list nested in comps. Entries from
 * both lists are answered the same way, with __typename plus the BdpBuildingCardFragmentSelections
 * fields under a BuildingCard type condition, so cards from either source share one shape. The
 * lists, their entries and comps are all nullable.
 */
package com.galvedex.android.webservices.queries.zggraph.fragment.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull
import com.galvedex.android.webservices.queries.zggraph.type.BuildingCard
import com.galvedex.android.webservices.queries.zggraph.type.Comps
import com.galvedex.android.webservices.queries.zggraph.type.GraphQLString

object BdpNearbyApartmentsModuleFragmentSelections {
  private val __buildingRentalPremiumPackagesInfo: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "BuildingCard",
      possibleTypes = listOf("BuildingCard")
    ).selections(
      selections = BdpBuildingCardFragmentSelections.__root
    ).build()
  )

  private val __compBuildings: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "BuildingCard",
      possibleTypes = listOf("BuildingCard")
    ).selections(
      selections = BdpBuildingCardFragmentSelections.__root
    ).build()
  )

  /**
   * Adds one level of nesting: comps is an object that holds the card list in its compBuildings
   * field, so __compBuildings must be initialized before this list and __root after it.
   */
  private val __comps: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "compBuildings",
      type = BuildingCard.type.list()
    ).selections(
      selections = __compBuildings
    ).build()
  )

  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "buildingRentalPremiumPackagesInfo",
      type = BuildingCard.type.list()
    ).selections(
      selections = __buildingRentalPremiumPackagesInfo
    ).build(),
    CompiledField.Builder(
      name = "comps",
      type = Comps.type
    ).selections(
      selections = __comps
    ).build()
  )
}
