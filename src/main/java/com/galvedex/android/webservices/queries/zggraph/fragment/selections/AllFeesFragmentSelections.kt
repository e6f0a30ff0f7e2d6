/*
 * Declares, as Apollo compiled selections, the fields requested for an AllFees object: three
 * non-null FeeSection fields, moveIn, monthly and whenUsed. Each is answered with its __typename
 * plus the FeeSectionFragmentSelections fields under a FeeSection type condition. Other selection
 * objects nest __root to fetch fees, among them BdpCostsAndFeesSelections and
 * BdpSelectorFragmentSelections. Kotlin initializes object properties top to bottom, so the three
 * private lists must stay above __root; moved below it, __root would capture null references.
 */
package com.galvedex.android.webservices.queries.zggraph.fragment.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.notNull
import com.galvedex.android.webservices.queries.zggraph.type.FeeSection
import com.galvedex.android.webservices.queries.zggraph.type.GraphQLString

object AllFeesFragmentSelections {
  /**
   * __typename is requested beside the fragment so the object's concrete type can be matched
   * against possibleTypes before the FeeSection fields apply; __monthly and __whenUsed repeat this
   * shape.
   */
  private val __moveIn: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "FeeSection",
      possibleTypes = listOf("FeeSection")
    ).selections(
      selections = FeeSectionFragmentSelections.__root
    ).build()
  )

  private val __monthly: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "FeeSection",
      possibleTypes = listOf("FeeSection")
    ).selections(
      selections = FeeSectionFragmentSelections.__root
    ).build()
  )

  private val __whenUsed: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "FeeSection",
      possibleTypes = listOf("FeeSection")
    ).selections(
      selections = FeeSectionFragmentSelections.__root
    ).build()
  )

  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "moveIn",
      type = FeeSection.type.notNull()
    ).selections(
      selections = __moveIn
    ).build(),
    CompiledField.Builder(
      name = "monthly",
      type = FeeSection.type.notNull()
    ).selections(
      selections = __monthly
    ).build(),
    CompiledField.Builder(
      name = "whenUsed",
      type = FeeSection.type.notNull()
    ).selections(
      selections = __whenUsed
    ).build()
  )
}
