/*
 * Selects three independent nullable objects: formattedChip with a nested status.fullValue string,
 * listingMetadata with a mustHighlightMlsStatus flag, and attributionInfo with trueStatus. There
 * are no fragments or type conditions here, so no __typename is requested at any level.
 */
package com.galvedex.android.webservices.queries.zggraph.fragment.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.ObjectType
import com.galvedex.android.webservices.queries.zggraph.type.GraphQLBoolean
import com.galvedex.android.webservices.queries.zggraph.type.GraphQLString

object StatusFragmentSelections {
  /**
   * Innermost level, fullValue under formattedChip.status; it is declared first because
   * __formattedChip embeds it.
   */
  private val __status: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "fullValue",
      type = GraphQLString.type
    ).build()
  )

  /**
   * status is a nullable ChipElementType object, so formattedChip can be present while its status
   * is null.
   */
  private val __formattedChip: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "status",
      type = ObjectType.Builder(name = "ChipElementType").build()
    ).selections(__status).build()
  )

  private val __listingMetadata: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "mustHighlightMlsStatus",
      type = GraphQLBoolean.type
    ).build()
  )

  private val __attributionInfo: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "trueStatus",
      type = GraphQLString.type
    ).build()
  )

  /**
   * Every field at every level is nullable, so any object or leaf in this tree may come back null
   * without breaking the shape.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "formattedChip",
      type = ObjectType.Builder(name = "FormattedChip").build()
    ).selections(__formattedChip).build(),
    CompiledField.Builder(
      name = "listingMetadata",
      type = ObjectType.Builder(name = "ListingMetadata").build()
    ).selections(__listingMetadata).build(),
    CompiledField.Builder(
      name = "attributionInfo",
      type = ObjectType.Builder(name = "AttributionInfo").build()
    ).selections(__attributionInfo).build()
  )
}
