/*
 * Describes, as Apollo compiled selections, a fragment that reads the bathroom counts nested under
 * a home's resoFacts object: one fractional total as a float and five whole-number counts by
 * bathroom kind as ints.
 */
package com.galvedex.android.webservices.queries.zggraph.fragment.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.ObjectType
import com.galvedex.android.webservices.queries.zggraph.type.GraphQLFloat
import com.galvedex.android.webservices.queries.zggraph.type.GraphQLInt

object BathroomFragmentSelections {
  /**
   * Child selections of resoFacts, all nullable, so any single count may come back as null. The
   * list must stay above __root, because object properties initialize in declaration order and
   * __root reads it.
   */
  private val __resoFacts: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "bathroomsFloat",
      type = GraphQLFloat.type
    ).build(),
    CompiledField.Builder(
      name = "bathroomsFull",
      type = GraphQLInt.type
    ).build(),
    CompiledField.Builder(
      name = "bathroomsThreeQuarter",
      type = GraphQLInt.type
    ).build(),
    CompiledField.Builder(
      name = "bathroomsHalf",
      type = GraphQLInt.type
    ).build(),
    CompiledField.Builder(
      name = "bathroomsOneQuarter",
      type = GraphQLInt.type
    ).build(),
    CompiledField.Builder(
      name = "bathroomsPartial",
      type = GraphQLInt.type
    ).build()
  )

  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "resoFacts",
      type = ObjectType.Builder(name = "ResoFacts").build()
    ).selections(__resoFacts).build()
  )
}
