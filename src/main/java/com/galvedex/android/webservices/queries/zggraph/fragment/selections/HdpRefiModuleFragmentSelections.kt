/*
 * Builds the selections of the HdpRefiModule fragment: a nullable affordabilityEstimate object
 * whose sub-selection reuses the AffordabilityEstimate fragment, and a nullable country string.
 */
package com.galvedex.android.webservices.queries.zggraph.fragment.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.notNull
import com.galvedex.android.webservices.queries.zggraph.type.AffordabilityEstimate
import com.galvedex.android.webservices.queries.zggraph.type.GraphQLString

object HdpRefiModuleFragmentSelections {
  /**
   * This list is declared before __root because object properties are initialized in source order,
   * and __root reads this list while it is being built.
   */
  private val __affordabilityEstimate: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "AffordabilityEstimate",
      possibleTypes = listOf("AffordabilityEstimate")
    ).selections(AffordabilityEstimateFragmentSelections.__root).build()
  )

  /**
   * Neither field is wrapped in notNull, so both may come back null.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "affordabilityEstimate",
      type = AffordabilityEstimate.type
    ).selections(__affordabilityEstimate).build(),
    CompiledField.Builder(
      name = "country",
      type = GraphQLString.type
    ).build()
  )
}
