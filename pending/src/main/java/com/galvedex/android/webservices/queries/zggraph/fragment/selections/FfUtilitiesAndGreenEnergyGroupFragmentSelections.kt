package com.galvedex.android.webservices.queries.zggraph.fragment.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledGraphQL
import com.apollographql.apollo3.api.CompiledSelection
import com.galvedex.android.webservices.queries.zggraph.type.GraphQLString
import com.galvedex.android.webservices.queries.zggraph.type.RESOFacts

/**
 * Selection tree for the utilities and green energy fragment. Every field is a nullable list of
 * nullable strings.
 */
object FfUtilitiesAndGreenEnergyGroupFragmentSelections {
  /**
   * All eleven fields share the _list_2(GraphQLString) shape, so a missing value and an empty list
   * arrive as null and as an empty list respectively.
   */
  private val __resoFacts: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "electric",
      type = CompiledGraphQL._list_2(GraphQLString.type)
    )
    .build(),
    CompiledField.Builder(
      name = "gas",
      type = CompiledGraphQL._list_2(GraphQLString.type)
    )
    .build(),
    CompiledField.Builder(
      name = "sewer",
      type = CompiledGraphQL._list_2(GraphQLString.type)
    )
    .build(),
    CompiledField.Builder(
      name = "waterSource",
      type = CompiledGraphQL._list_2(GraphQLString.type)
    )
    .build(),
    CompiledField.Builder(
      name = "utilities",
      type = CompiledGraphQL._list_2(GraphQLString.type)
    )
    .build(),
    CompiledField.Builder(
      name = "greenBuildingVerificationType",
      type = CompiledGraphQL._list_2(GraphQLString.type)
    )
    .build(),
    CompiledField.Builder(
      name = "greenEnergyEfficient",
      type = CompiledGraphQL._list_2(GraphQLString.type)
    )
    .build(),
    CompiledField.Builder(
      name = "greenEnergyGeneration",
      type = CompiledGraphQL._list_2(GraphQLString.type)
    )
    .build(),
    CompiledField.Builder(
      name = "greenIndoorAirQuality",
      type = CompiledGraphQL._list_2(GraphQLString.type)
    )
    .build(),
    CompiledField.Builder(
      name = "greenSustainability",
      type = CompiledGraphQL._list_2(GraphQLString.type)
    )
    .build(),
    CompiledField.Builder(
      name = "greenWaterConservation",
      type = CompiledGraphQL._list_2(GraphQLString.type)
    )
    .build()
  )

  /**
   * Root selection, holding only resoFacts.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "resoFacts",
      type = RESOFacts.type
    ).selections(__resoFacts)
    .build()
  )
}
