/*
 * Builds the selections of the Media fragment. It requests the photos field twice, under different
 * aliases and size arguments, so one response carries a small and an extra-large photo list next
 * to hiResImageLink.
 */
package com.galvedex.android.webservices.queries.zggraph.fragment.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.EnumType
import com.apollographql.apollo3.api.ObjectType
import com.apollographql.apollo3.api.list
import com.galvedex.android.webservices.queries.zggraph.type.GraphQLString

object MediaFragmentSelections {
  /**
   * This is the sub-selection for the photoUrls alias. subjectType is an enum given by name only,
   * with an empty list of values.
   */
  private val __photoUrl: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "photoKey",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "url",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "subjectType",
      type = EnumType("ImageSubjectType", emptyList())
    ).build()
  )

  /**
   * This list holds the same three fields as __photoUrl, but each alias gets its own list object.
   */
  private val __photoUrlsHighRe: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "photoKey",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "url",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "subjectType",
      type = EnumType("ImageSubjectType", emptyList())
    ).build()
  )

  /**
   * The two photos fields differ only in alias and size argument, S versus XXL. The alias names
   * the key in the response, while the argument keeps the two results apart wherever fields are
   * keyed by name plus arguments, as in the normalized cache.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "hiResImageLink",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "photos",
      type = ObjectType.Builder(name = "Photo").build().list()
    ).alias("photoUrls").arguments(listOf(CompiledArgument.Builder("size", "S").build())).selections(__photoUrl).build(),
    CompiledField.Builder(
      name = "photos",
      type = ObjectType.Builder(name = "Photo").build().list()
    ).alias("photoUrlsHighRes").arguments(listOf(CompiledArgument.Builder("size", "XXL").build())).selections(__photoUrlsHighRe).build()
  )
}
