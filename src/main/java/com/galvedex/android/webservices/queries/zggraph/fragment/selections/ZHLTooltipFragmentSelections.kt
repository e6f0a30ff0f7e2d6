/*
 * Splits a ZHLTooltip by concrete type: __root reads __typename and then offers two
 * type-conditioned branches, BuyingPowerBreakdownTooltip and ZHLStandardTooltip. Each branch
 * points to a private list that repeats __typename and then applies the named fragment's
 * selections. The data therefore passes through two matching type conditions before reaching the
 * leaf fields. Both private lists must stay above __root, since object properties initialize top
 * to bottom.
 */
package com.galvedex.android.webservices.queries.zggraph.fragment.selections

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
 * Selections of `fragment ZHLTooltipFragment on ZHLTooltip { __typename ... on BuyingPowerBreakdownTooltip { __typename ...BuyingPowerBreakdownTooltipFragment } ... on ZHLStandardTooltip { __typename ...ZHLStandardTooltipFragment } }`.
 */
object ZHLTooltipFragmentSelections {
  /**
   * Inline-fragment body for BuyingPowerBreakdownTooltip; its fields come from
   * BuyingPowerBreakdownTooltipFragmentSelections.
   */
  private val __onBuyingPowerBreakdownTooltip: List<CompiledSelection> = listOf(
      CompiledField.Builder(name = "__typename", type = GraphQLString.type.notNull()).build(),
      CompiledFragment.Builder(typeCondition = "BuyingPowerBreakdownTooltip", possibleTypes = listOf("BuyingPowerBreakdownTooltip")).selections(BuyingPowerBreakdownTooltipFragmentSelections.__root).build()
  )

  /**
   * Inline-fragment body for ZHLStandardTooltip; its leaf fields come from
   * ZHLStandardTooltipFragmentSelections.
   */
  private val __onZHLStandardTooltip: List<CompiledSelection> = listOf(
      CompiledField.Builder(name = "__typename", type = GraphQLString.type.notNull()).build(),
      CompiledFragment.Builder(typeCondition = "ZHLStandardTooltip", possibleTypes = listOf("ZHLStandardTooltip")).selections(ZHLStandardTooltipFragmentSelections.__root).build()
  )

  /**
   * For example, a tooltip with __typename ZHLStandardTooltip matches only the second fragment and
   * ends up with __typename, title, heading and body. A typename listed in neither branch gets
   * just __typename.
   */
  val __root: List<CompiledSelection> = listOf(
      CompiledField.Builder(name = "__typename", type = GraphQLString.type.notNull()).build(),
      CompiledFragment.Builder(typeCondition = "BuyingPowerBreakdownTooltip", possibleTypes = listOf("BuyingPowerBreakdownTooltip")).selections(__onBuyingPowerBreakdownTooltip).build(),
      CompiledFragment.Builder(typeCondition = "ZHLStandardTooltip", possibleTypes = listOf("ZHLStandardTooltip")).selections(__onZHLStandardTooltip).build()
  )
}
