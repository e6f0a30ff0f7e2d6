/*
 * Declares the compiled selections of the buying power tooltip fragment, which
 * BuyingPowerValueLabelFragmentSelections reuses under its tooltip field.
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
 * Selections of `fragment BuyingPowerTooltipFragment on BuyingPowerTooltip { title heading body }`.
 */
object BuyingPowerTooltipFragmentSelections {
  /**
   * title is the only field wrapped in notNull(). heading and body may each be absent or null, so
   * code reading this fragment must allow for both being missing.
   */
  val __root: List<CompiledSelection> = listOf(
      CompiledField.Builder(name = "title", type = GraphQLString.type.notNull()).build(),
      CompiledField.Builder(name = "heading", type = GraphQLString.type).build(),
      CompiledField.Builder(name = "body", type = GraphQLString.type).build()
  )
}
