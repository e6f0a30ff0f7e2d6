/*
 * Describes, as Apollo compiled selections, the bathroom counts a fragment asks for: full, half,
 * quarter and three-quarter counts, nested under a factsAndFeatures object.
 */
package com.galvedex.android.webservices.queries.zggraph.fragment.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.ObjectType
import com.galvedex.android.webservices.queries.zggraph.type.GraphQLInt

object BathroomCountFragmentSelections {
  /**
   * All four counts are nullable integers. The list is declared before __root, which reads it
   * while the object initializes.
   */
  private val __factsAndFeatures: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "fullBathroomCount",
      type = GraphQLInt.type
    ).build(),
    CompiledField.Builder(
      name = "halfBathroomCount",
      type = GraphQLInt.type
    ).build(),
    CompiledField.Builder(
      name = "quarterBathroomCount",
      type = GraphQLInt.type
    ).build(),
    CompiledField.Builder(
      name = "threeQuarterBathroomCount",
      type = GraphQLInt.type
    ).build()
  )

  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "factsAndFeatures",
      type = ObjectType.Builder(name = "PropertyResultFactsAndFeatures").build()
    ).selections(__factsAndFeatures).build()
  )
}
