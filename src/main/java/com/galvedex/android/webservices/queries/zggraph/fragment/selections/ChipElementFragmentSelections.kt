/*
 * Builds the compiled selections for a chip element: a type string, a content description and
 * three ResponsiveText objects for prefix label, value and suffix label. Each of those objects
 * asks for a full and an abbreviated string, and every field is nullable. The three child lists
 * have identical content but are kept as separate lists.
 */
package com.galvedex.android.webservices.queries.zggraph.fragment.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.ObjectType
import com.galvedex.android.webservices.queries.zggraph.type.GraphQLString

object ChipElementFragmentSelections {
  /**
   * Child fields for prefixLabel. Declared above __root because object properties initialize top
   * to bottom and __root reads this list.
   */
  private val __prefixLabel: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "fullValue",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "abbreviatedValue",
      type = GraphQLString.type
    ).build()
  )

  private val __value: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "fullValue",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "abbreviatedValue",
      type = GraphQLString.type
    ).build()
  )

  private val __suffixLabel: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "fullValue",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "abbreviatedValue",
      type = GraphQLString.type
    ).build()
  )

  /**
   * A new ResponsiveText ObjectType is built for each of the three object fields, and all three
   * carry the same name.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "elementType",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "prefixLabel",
      type = ObjectType.Builder(name = "ResponsiveText").build()
    ).selections(__prefixLabel).build(),
    CompiledField.Builder(
      name = "value",
      type = ObjectType.Builder(name = "ResponsiveText").build()
    ).selections(__value).build(),
    CompiledField.Builder(
      name = "contentDescription",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "suffixLabel",
      type = ObjectType.Builder(name = "ResponsiveText").build()
    ).selections(__suffixLabel).build()
  )
}
