/*
 * Fetches similar-apartment recommendations as a list of RecsModule modules, and only modules
 * whose __typename is Collection contribute fields. For such a module, buildingCards is read, and
 * each card gets __typename plus the BdpBuildingCardFragmentSelections fields. Any other module
 * type yields just its __typename.
 */
package com.galvedex.android.webservices.queries.zggraph.fragment.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull
import com.galvedex.android.webservices.queries.zggraph.type.BuildingCard
import com.galvedex.android.webservices.queries.zggraph.type.GraphQLString
import com.galvedex.android.webservices.queries.zggraph.type.RecsModule

object BdpSimilarApartmentsFragmentSelections {
  private val __buildingCards: List<CompiledSelection> = listOf(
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
   * These selections apply inside the Collection type condition; modules of other types never read
   * them, so buildingCards appears only on Collection entries.
   */
  private val __onCollection: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "buildingCards",
      type = BuildingCard.type.list()
    ).selections(
      selections = __buildingCards
    ).build()
  )

  /**
   * possibleTypes holds only Collection, so the fragment matches that one concrete type and no
   * other.
   */
  private val __modules: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "Collection",
      possibleTypes = listOf("Collection")
    ).selections(
      selections = __onCollection
    ).build()
  )

  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "modules",
      type = RecsModule.type.list()
    ).selections(
      selections = __modules
    ).build()
  )
}
