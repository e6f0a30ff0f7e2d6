/*
 * Builds the selections of the MortgageCreditRangeSection fragment: a labelCopy string, a
 * rangeDropdownItems object read through the MortgageUICreditRanges fragment, and a tooltip object
 * read through the MortgageTooltipInline fragment.
 */
package com.galvedex.android.webservices.queries.zggraph.fragment.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.ObjectType
import com.apollographql.apollo3.api.notNull
import com.galvedex.android.webservices.queries.zggraph.type.GraphQLString

object MortgageCreditRangeSectionFragmentSelections {
  /**
   * rangeDropdownItems is declared as one object, with no list wrapper, and its fields come from
   * the MortgageUICreditRanges spread.
   */
  private val __rangeDropdownItems: List<CompiledSelection> = listOf(
    CompiledField.Builder(name = "__typename", type = GraphQLString.type.notNull()).build(),
    CompiledFragment.Builder(typeCondition = "MortgageUICreditRanges", possibleTypes = listOf("MortgageUICreditRanges")).selections(MortgageUICreditRangesFragmentSelections.__root).build()
  )

  /**
   * This is the same tooltip selection as in the breakdown, down payment and hero sections.
   */
  private val __tooltip: List<CompiledSelection> = listOf(
    CompiledField.Builder(name = "__typename", type = GraphQLString.type.notNull()).build(),
    CompiledFragment.Builder(typeCondition = "MortgageTooltipInline", possibleTypes = listOf("MortgageTooltipInline")).selections(MortgageTooltipInlineFragmentSelections.__root).build()
  )

  /**
   * All three fields are nullable. The private lists above must stay declared before this property
   * so they are initialized when it is built.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(name = "labelCopy", type = GraphQLString.type).build(),
    CompiledField.Builder(name = "rangeDropdownItems", type = ObjectType.Builder(name = "RangeDropdownItems").build()).selections(__rangeDropdownItems).build(),
    CompiledField.Builder(name = "tooltip", type = ObjectType.Builder(name = "Tooltip").build()).selections(__tooltip).build()
  )

}
