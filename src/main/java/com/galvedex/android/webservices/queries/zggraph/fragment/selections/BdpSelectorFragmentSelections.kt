/*
 * Defines what a selector returns: an optional displayName, a required costs object that holds
 * only baseRent, and required feeOverrides answered by AllFeesFragmentSelections. Base rent
 * consists of a display name and an amount made of displayText plus nullable min and max floats.
 * The lists nest from __amount up through __baseRent and __costs to __root. This object is reached
 * from the beds and units selectors in BdpCostsAndFeesSelections.
 */
package com.galvedex.android.webservices.queries.zggraph.fragment.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.notNull
import com.galvedex.android.webservices.queries.zggraph.type.AllFees
import com.galvedex.android.webservices.queries.zggraph.type.Amount
import com.galvedex.android.webservices.queries.zggraph.type.CostTotal
import com.galvedex.android.webservices.queries.zggraph.type.CostTotals
import com.galvedex.android.webservices.queries.zggraph.type.GraphQLFloat
import com.galvedex.android.webservices.queries.zggraph.type.GraphQLString

object BdpSelectorFragmentSelections {
  private val __amount: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "displayText",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "min",
      type = GraphQLFloat.type
    ).build(),
    CompiledField.Builder(
      name = "max",
      type = GraphQLFloat.type
    ).build()
  )

  /**
   * Because amount is notNull, a baseRent must carry an amount object, while displayText, min and
   * max inside it may each be null.
   */
  private val __baseRent: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "displayName",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "amount",
      type = Amount.type.notNull()
    ).selections(
      selections = __amount
    ).build()
  )

  private val __costs: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "baseRent",
      type = CostTotal.type.notNull()
    ).selections(
      selections = __baseRent
    ).build()
  )

  /**
   * The AllFees fragment lets a selector carry its own moveIn, monthly and whenUsed fee sections,
   * in the same shape as the fees field of BdpCostsAndFeesSelections.
   */
  private val __feeOverrides: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "AllFees",
      possibleTypes = listOf("AllFees")
    ).selections(
      selections = AllFeesFragmentSelections.__root
    ).build()
  )

  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "displayName",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "costs",
      type = CostTotals.type.notNull()
    ).selections(
      selections = __costs
    ).build(),
    CompiledField.Builder(
      name = "feeOverrides",
      type = AllFees.type.notNull()
    ).selections(
      selections = __feeOverrides
    ).build()
  )
}
