/*
 * Assembles the compiled selections for the buying power breakdown tooltip: a required title, an
 * optional body and disclaimer, and two lists of value labels. Each list element asks for
 * __typename and then reuses BuyingPowerValueLabelFragmentSelections.__root, so a change to that
 * fragment changes both lists here. Both child lists are built before __root, which reads them
 * while the object initializes.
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
 * Selections of `fragment BuyingPowerBreakdownTooltipFragment on BuyingPowerBreakdownTooltip { title body breakdownHeaderItems { __typename ...BuyingPowerValueLabelFragment } breakdownItems { __typename ...BuyingPowerValueLabelFragment } disclaimer }`.
 */
object BuyingPowerBreakdownTooltipFragmentSelections {
  /**
   * One ObjectType instance serves both list fields. In __root, list() wraps it without notNull(),
   * so each list and each of its items may be null.
   */
  private val buyingPowerValueLabelType: ObjectType = ObjectType.Builder(name = "BuyingPowerValueLabel").build()

  /**
   * __typename comes first so the following fragment, which applies only when the type is
   * BuyingPowerValueLabel, can be checked against the returned object's type before its fields are
   * read.
   */
  private val __breakdownHeaderItems: List<CompiledSelection> = listOf(
      CompiledField.Builder(name = "__typename", type = GraphQLString.type.notNull()).build(),
      CompiledFragment.Builder(typeCondition = "BuyingPowerValueLabel", possibleTypes = listOf("BuyingPowerValueLabel")).selections(BuyingPowerValueLabelFragmentSelections.__root).build()
  )

  /**
   * Same content as __breakdownHeaderItems but built as a separate list, so either field's
   * selections can change without affecting the other.
   */
  private val __breakdownItems: List<CompiledSelection> = listOf(
      CompiledField.Builder(name = "__typename", type = GraphQLString.type.notNull()).build(),
      CompiledFragment.Builder(typeCondition = "BuyingPowerValueLabel", possibleTypes = listOf("BuyingPowerValueLabel")).selections(BuyingPowerValueLabelFragmentSelections.__root).build()
  )

  val __root: List<CompiledSelection> = listOf(
      CompiledField.Builder(name = "title", type = GraphQLString.type.notNull()).build(),
      CompiledField.Builder(name = "body", type = GraphQLString.type).build(),
      CompiledField.Builder(name = "breakdownHeaderItems", type = buyingPowerValueLabelType.list()).selections(__breakdownHeaderItems).build(),
      CompiledField.Builder(name = "breakdownItems", type = buyingPowerValueLabelType.list()).selections(__breakdownItems).build(),
      CompiledField.Builder(name = "disclaimer", type = GraphQLString.type).build()
  )
}
