/*
 * Declares, as Apollo compiled selections, which fields the formatted-chip fragment reads:
 * formattedChip, then priceChange, then two ResponsiveString objects, each with an abbreviated and
 * a full string. Each private list is attached to its parent field through selections(), and
 * __root is the entry point for the whole tree.
 */
package com.galvedex.android.webservices.queries.zggraph.fragment.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.galvedex.android.webservices.queries.zggraph.type.ChipElementType
import com.galvedex.android.webservices.queries.zggraph.type.FormattedChip
import com.galvedex.android.webservices.queries.zggraph.type.GraphQLString
import com.galvedex.android.webservices.queries.zggraph.type.ResponsiveString

object HdpFormattedChipFragmentSelections {
  /**
   * Holds the same two fields as value, but it stays a separate list because each nested object
   * field is given its own selection set.
   */
  private val prefixLabel: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "abbreviatedValue",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "fullValue",
      type = GraphQLString.type
    ).build()
  )

  private val value: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "abbreviatedValue",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "fullValue",
      type = GraphQLString.type
    ).build()
  )

  /**
   * elementType is typed as a plain GraphQL string rather than an enum, so any value the server
   * sends is kept as text.
   */
  private val priceChange: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "contentDescription",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "elementType",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "prefixLabel",
      type = ResponsiveString.type
    ).selections(prefixLabel).build(),
    CompiledField.Builder(
      name = "value",
      type = ResponsiveString.type
    ).selections(value).build()
  )

  private val formattedChip: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "priceChange",
      type = ChipElementType.type
    ).selections(priceChange).build()
  )

  /**
   * This initializer reads formattedChip, which reads priceChange, which reads prefixLabel and
   * value. Object properties initialize from top to bottom, so those lists must stay declared
   * above this one.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "formattedChip",
      type = FormattedChip.type
    ).selections(formattedChip).build()
  )
}
