/*
 * Defines the compiled selections for a value label: the same server field value requested twice
 * with different sizeFormat arguments, then a label, an optional tooltip and an optional sublabel.
 * The tooltip's selections come from BuyingPowerTooltipFragmentSelections. This object's __root is
 * in turn reused by BuyingPowerBreakdownTooltipFragmentSelections for every item in its two lists.
 */
package com.galvedex.android.webservices.queries.zggraph.fragment.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.ObjectType
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull
import com.galvedex.android.webservices.queries.zggraph.type.GraphQLBoolean
import com.galvedex.android.webservices.queries.zggraph.type.GraphQLFloat
import com.galvedex.android.webservices.queries.zggraph.type.GraphQLString
import com.galvedex.android.webservices.queries.zggraph.type.ZHLAuthAssuranceLevel
import com.galvedex.android.webservices.queries.zggraph.type.ZHLButtonStyle
import com.galvedex.android.webservices.queries.zggraph.type.ZHLNavAction
import com.galvedex.android.webservices.queries.zggraph.type.ZHLRatesSource
import com.galvedex.android.webservices.queries.zggraph.type.ZHLUrlNavExperience

/**
 * Selections of `fragment BuyingPowerValueLabelFragment on BuyingPowerValueLabel { fullValue: value(sizeFormat: FULL) compactValue: value(sizeFormat: COMPACT) label tooltip { __typename ...BuyingPowerTooltipFragment } sublabel }`.
 */
object BuyingPowerValueLabelFragmentSelections {
  private val buyingPowerTooltipType: ObjectType = ObjectType.Builder(name = "BuyingPowerTooltip").build()

  /**
   * __typename precedes the fragment so the tooltip object's type can be checked against
   * BuyingPowerTooltip before the fragment's fields apply.
   */
  private val __tooltip: List<CompiledSelection> = listOf(
      CompiledField.Builder(name = "__typename", type = GraphQLString.type.notNull()).build(),
      CompiledFragment.Builder(typeCondition = "BuyingPowerTooltip", possibleTypes = listOf("BuyingPowerTooltip")).selections(BuyingPowerTooltipFragmentSelections.__root).build()
  )

  /**
   * Both value entries name the same field. The aliases fullValue and compactValue keep them as
   * separate keys in the result, and FULL and COMPACT are passed as plain string argument values.
   * Only tooltip and sublabel may be null.
   */
  val __root: List<CompiledSelection> = listOf(
      CompiledField.Builder(name = "value", type = GraphQLString.type.notNull()).alias("fullValue").arguments(listOf(CompiledArgument.Builder(name = "sizeFormat", value = "FULL").build())).build(),
      CompiledField.Builder(name = "value", type = GraphQLString.type.notNull()).alias("compactValue").arguments(listOf(CompiledArgument.Builder(name = "sizeFormat", value = "COMPACT").build())).build(),
      CompiledField.Builder(name = "label", type = GraphQLString.type.notNull()).build(),
      CompiledField.Builder(name = "tooltip", type = buyingPowerTooltipType).selections(__tooltip).build(),
      CompiledField.Builder(name = "sublabel", type = GraphQLString.type).build()
  )
}
