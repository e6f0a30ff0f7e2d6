/*
 * Compiled selection tree for a utilities and green-energy fragment: a single resoFacts object
 * with 11 child fields, each a nullable list of nullable strings (GraphQLString.type.list()
 * without notNull()). There is no deeper nesting, so the tree has two levels. No field takes
 * arguments or an alias, so each response key equals its field name.
 */
package com.galvedex.android.webservices.queries.zggraph.fragment.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.CompiledSelection
import com.galvedex.android.webservices.queries.zggraph.type.GraphQLString
import com.galvedex.android.webservices.queries.zggraph.type.RESOFacts

object FfUtilitiesAndGreenEnergyGroupFragmentSelections {
  /**
   * Must stay above __root, which passes it to selections() during initialisation, because Kotlin
   * initialises object properties in source order.
   */
  private val __resoFacts: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "electric",
      type = GraphQLString.type.list()
    )
    .build(),
    CompiledField.Builder(
      name = "gas",
      type = GraphQLString.type.list()
    )
    .build(),
    CompiledField.Builder(
      name = "sewer",
      type = GraphQLString.type.list()
    )
    .build(),
    CompiledField.Builder(
      name = "waterSource",
      type = GraphQLString.type.list()
    )
    .build(),
    CompiledField.Builder(
      name = "utilities",
      type = GraphQLString.type.list()
    )
    .build(),
    CompiledField.Builder(
      name = "greenBuildingVerificationType",
      type = GraphQLString.type.list()
    )
    .build(),
    CompiledField.Builder(
      name = "greenEnergyEfficient",
      type = GraphQLString.type.list()
    )
    .build(),
    CompiledField.Builder(
      name = "greenEnergyGeneration",
      type = GraphQLString.type.list()
    )
    .build(),
    CompiledField.Builder(
      name = "greenIndoorAirQuality",
      type = GraphQLString.type.list()
    )
    .build(),
    CompiledField.Builder(
      name = "greenSustainability",
      type = GraphQLString.type.list()
    )
    .build(),
    CompiledField.Builder(
      name = "greenWaterConservation",
      type = GraphQLString.type.list()
    )
    .build()
  )

  /**
   * Only public member; it exposes all 11 utility and green-energy fields through resoFacts.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "resoFacts",
      type = RESOFacts.type
    ).selections(__resoFacts)
    .build()
  )
}
