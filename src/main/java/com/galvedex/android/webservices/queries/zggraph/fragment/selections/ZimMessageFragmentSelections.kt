/*
 * Selects the fields shared by messages: __typename, ids, creation date, sender, text and an
 * optional list of rich objects. The richObjects field depends on the includeRichObjects variable.
 * Each element is routed through RichObjectsFragmentSelections, which splits again by concrete
 * rich object type. The chain runs from here to RichObjectsFragmentSelections and on to
 * PropertyRichObjectFragmentSelections and FallbackRichObjectsFragmentSelections.
 */
package com.galvedex.android.webservices.queries.zggraph.fragment.selections

import com.apollographql.apollo3.api.CompiledCondition
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.ObjectType
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull
import com.galvedex.android.webservices.queries.zggraph.fragment.selections.RichObjectsFragmentSelections
import com.galvedex.android.webservices.queries.zggraph.type.GraphQLString

object ZimMessageFragmentSelections {
  /**
   * Reached only when richObjects is included; the RichObject fragment then hands off to
   * RichObjectsFragmentSelections.
   */
  private val __richObject: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "RichObject",
      possibleTypes = listOf("RichObject")
    ).selections(RichObjectsFragmentSelections.__root).build()
  )

  /**
   * The condition on richObjects is not inverted, so when includeRichObjects is false the field is
   * dropped and six fields remain. Only __typename is non-null.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "conversationId",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "createDate",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "messageId",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "richObjects",
      type = ObjectType.Builder(name = "RichObject").build().list()
    ).condition(listOf(CompiledCondition("includeRichObjects", false))).selections(__richObject).build(),
    CompiledField.Builder(
      name = "senderId",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "text",
      type = GraphQLString.type
    ).build()
  )
}
