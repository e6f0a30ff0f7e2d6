/*
 * Describes, as Apollo compiled selections, the fields read from a PropertyRichObject: its type
 * enum, a version number, a non-null state object holding zpid, and a non-null fallback object.
 * The private lists __state and __fallback are built first. They are then embedded under the
 * matching fields of __root. __fallback reuses the FallbackRichObjectsFragmentSelections tree
 * behind a RichObject type condition.
 */
package com.galvedex.android.webservices.queries.zggraph.fragment.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.EnumType
import com.apollographql.apollo3.api.ObjectType
import com.apollographql.apollo3.api.notNull
import com.galvedex.android.webservices.queries.zggraph.fragment.selections.FallbackRichObjectsFragmentSelections
import com.galvedex.android.webservices.queries.zggraph.type.GraphQLInt
import com.galvedex.android.webservices.queries.zggraph.type.GraphQLString

object PropertyRichObjectFragmentSelections {
  /**
   * Sub-selection for the state field: zpid is the only field requested, and it is nullable even
   * though the state object itself is wrapped in notNull().
   */
  private val __state: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "zpid",
      type = GraphQLInt.type
    ).build()
  )

  /**
   * __typename comes first so the type condition below can be checked. The nested fallback fields
   * are applied only when the value's typename is RichObject.
   */
  private val __fallback: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "RichObject",
      possibleTypes = listOf("RichObject")
    ).selections(FallbackRichObjectsFragmentSelections.__root).build()
  )

  /**
   * Must stay below __state and __fallback, because object properties initialize top to bottom and
   * this list embeds both of them.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "type",
      type = EnumType("RichObjectType", emptyList())
    ).build(),
    CompiledField.Builder(
      name = "version",
      type = GraphQLInt.type
    ).build(),
    CompiledField.Builder(
      name = "state",
      type = ObjectType.Builder(name = "PropertyRichObjectState").build().notNull()
    ).selections(__state).build(),
    CompiledField.Builder(
      name = "fallback",
      type = ObjectType.Builder(name = "RichObject").build().notNull()
    ).selections(__fallback).build()
  )
}
