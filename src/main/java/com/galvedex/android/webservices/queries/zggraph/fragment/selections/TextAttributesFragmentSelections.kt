/*
 * Describes a polymorphic text attribute that is either a link or a tooltip over a token range.
 * The root reads __typename and picks one inline fragment by type. Both branches share the
 * non-null tokenStartIndex and tokenEndIndex ints and differ only in their last field, url versus
 * tooltipText.
 */
package com.galvedex.android.webservices.queries.zggraph.fragment.selections

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.notNull
import com.galvedex.android.webservices.queries.zggraph.type.GraphQLInt
import com.galvedex.android.webservices.queries.zggraph.type.GraphQLString

@StabilityInferred(parameters = 0)
object TextAttributesFragmentSelections {
  /**
   * Link branch: a token index pair plus the non-null target url.
   */
  private val onTourViewModuleTextLinkAttribute: List<CompiledSelection> = listOf(
      CompiledField.Builder(
        name = "tokenEndIndex",
        type = GraphQLInt.type.notNull()
      ).build(),
      CompiledField.Builder(
        name = "tokenStartIndex",
        type = GraphQLInt.type.notNull()
      ).build(),
      CompiledField.Builder(
        name = "url",
        type = GraphQLString.type.notNull()
      ).build()
  )

  /**
   * Tooltip branch mirrors the link branch field for field, except that tooltipText replaces url.
   */
  private val onTourViewModuleTextTooltipAttribute: List<CompiledSelection> = listOf(
      CompiledField.Builder(
        name = "tokenEndIndex",
        type = GraphQLInt.type.notNull()
      ).build(),
      CompiledField.Builder(
        name = "tokenStartIndex",
        type = GraphQLInt.type.notNull()
      ).build(),
      CompiledField.Builder(
        name = "tooltipText",
        type = GraphQLString.type.notNull()
      ).build()
  )

  /**
   * Each fragment's possibleTypes names a single type, so an attribute of any third type reads
   * only __typename. Keep the private lists declared above this val: object properties initialize
   * top-down, and a later declaration would still be null here.
   */
  val __root: List<CompiledSelection> = listOf(
      CompiledField.Builder(
        name = "__typename",
        type = GraphQLString.type.notNull()
      ).build(),
      CompiledFragment.Builder(
        typeCondition = "TourViewModuleTextLinkAttribute",
        possibleTypes = listOf("TourViewModuleTextLinkAttribute")
      ).selections(
        selections = onTourViewModuleTextLinkAttribute
      ).build(),
      CompiledFragment.Builder(
        typeCondition = "TourViewModuleTextTooltipAttribute",
        possibleTypes = listOf("TourViewModuleTextTooltipAttribute")
      ).selections(
        selections = onTourViewModuleTextTooltipAttribute
      ).build()
  )
}
