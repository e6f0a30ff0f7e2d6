/*
 * Describes, as Apollo compiled selections, the flat list of agent profile fields a fragment asks
 * for: average rating, rating count, profile URL, office city and office state.
 */
package com.galvedex.android.webservices.queries.zggraph.fragment.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.ObjectType
import com.galvedex.android.webservices.queries.zggraph.type.GraphQLFloat
import com.galvedex.android.webservices.queries.zggraph.type.GraphQLInt
import com.galvedex.android.webservices.queries.zggraph.type.GraphQLString

object AgentProfileFragmentSelections {
  /**
   * None of the five fields uses notNull(), so each may come back null, and none has
   * sub-selections.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "ratingAverage",
      type = GraphQLFloat.type
    ).build(),
    CompiledField.Builder(
      name = "ratingCount",
      type = GraphQLInt.type
    ).build(),
    CompiledField.Builder(
      name = "profileUrl",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "officeCity",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "officeState",
      type = GraphQLString.type
    ).build()
  )
}
