/*
 * Declares the compiled selections for the getting-around fragment: three sibling score objects,
 * each with a description and one integer score. Each private list becomes the selection set of
 * the matching field in __root. A response is expected to nest its data in this same shape.
 */
package com.galvedex.android.webservices.queries.zggraph.fragment.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.galvedex.android.webservices.queries.zggraph.type.BikeScoreResponse
import com.galvedex.android.webservices.queries.zggraph.type.GraphQLInt
import com.galvedex.android.webservices.queries.zggraph.type.GraphQLString
import com.galvedex.android.webservices.queries.zggraph.type.TransitScoreResponse
import com.galvedex.android.webservices.queries.zggraph.type.WalkScoreResponse

object HdpGettingAroundFragmentSelections {
  /**
   * The field names here must match the schema exactly, including their mixed spellings. For
   * example, "walkscore" is all lower case while "transit_score" uses an underscore, because the
   * name is the key looked up in the response. Only this object also selects a link string.
   */
  private val walkScore: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "description",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "walkscore",
      type = GraphQLInt.type
    ).build(),
    CompiledField.Builder(
      name = "ws_link",
      type = GraphQLString.type
    ).build()
  )

  private val bikeScore: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "description",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "bikescore",
      type = GraphQLInt.type
    ).build()
  )

  private val transitScore: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "description",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "transit_score",
      type = GraphQLInt.type
    ).build()
  )

  /**
   * All three score fields are nullable object types, so any one of them may come back as null
   * without affecting the others.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "walkScore",
      type = WalkScoreResponse.type
    ).selections(walkScore).build(),
    CompiledField.Builder(
      name = "bikeScore",
      type = BikeScoreResponse.type
    ).selections(bikeScore).build(),
    CompiledField.Builder(
      name = "transitScore",
      type = TransitScoreResponse.type
    ).selections(transitScore).build()
  )
}
