/*
 * Describes the selection tree for a saved commute: location scalars, the chosen commute modes,
 * and nested results. The results go from commuteDetails, to a list of modes, to each mode's
 * duration. Each level is a private list passed to its parent through selections(...). They are
 * declared deepest first (__duration, __modes, __commuteDetails), so each is initialized before
 * the list that uses it.
 */
package com.galvedex.android.webservices.queries.zggraph.fragment.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.list
import com.galvedex.android.webservices.queries.zggraph.type.CommuteDetailType
import com.galvedex.android.webservices.queries.zggraph.type.CommuteDurationType
import com.galvedex.android.webservices.queries.zggraph.type.CommuteModeDetailType
import com.galvedex.android.webservices.queries.zggraph.type.CommuteModeType
import com.galvedex.android.webservices.queries.zggraph.type.GraphQLFloat
import com.galvedex.android.webservices.queries.zggraph.type.GraphQLInt
import com.galvedex.android.webservices.queries.zggraph.type.GraphQLString

@Suppress("MemberVisibilityCanBePrivate", "RedundantVisibilityModifier")
public object CommuteFragmentSelections {
  /**
   * Duration is an object whose only requested field is its text form, and no numeric duration is
   * selected.
   */
  private val __duration: List<CompiledSelection> = listOf(
      CompiledField.Builder(
          name = "text",
          type = GraphQLString.type
      ).build()
  )

  /**
   * name uses the same CommuteModeType as modesOfCommute at the root, so result entries and the
   * root's mode list share one type.
   */
  private val __modes: List<CompiledSelection> = listOf(
      CompiledField.Builder(
          name = "status",
          type = GraphQLString.type
      ).build(),
      CompiledField.Builder(
          name = "name",
          type = CommuteModeType.type
      ).build(),
      CompiledField.Builder(
          name = "duration",
          type = CommuteDurationType.type
      ).selections(__duration).build(),
      CompiledField.Builder(
          name = "route",
          type = GraphQLString.type
      ).build()
  )

  /**
   * status appears both here and in each mode, so an overall status and per-mode statuses are read
   * separately.
   */
  private val __commuteDetails: List<CompiledSelection> = listOf(
      CompiledField.Builder(
          name = "status",
          type = GraphQLString.type
      ).build(),
      CompiledField.Builder(
          name = "modes",
          type = CommuteModeDetailType.type.list()
      ).selections(__modes).build()
  )

  /**
   * modesOfCommute is a list of CommuteModeType with no sub-selection, so it reads as leaf values.
   * latitude and longitude are Float, while locationId and utcOffset are Int.
   */
  public val __root: List<CompiledSelection> = listOf(
      CompiledField.Builder(
          name = "address",
          type = GraphQLString.type
      ).build(),
      CompiledField.Builder(
          name = "label",
          type = GraphQLString.type
      ).build(),
      CompiledField.Builder(
          name = "modesOfCommute",
          type = CommuteModeType.type.list()
      ).build(),
      CompiledField.Builder(
          name = "latitude",
          type = GraphQLFloat.type
      ).build(),
      CompiledField.Builder(
          name = "longitude",
          type = GraphQLFloat.type
      ).build(),
      CompiledField.Builder(
          name = "locationId",
          type = GraphQLInt.type
      ).build(),
      CompiledField.Builder(
          name = "utcOffset",
          type = GraphQLInt.type
      ).build(),
      CompiledField.Builder(
          name = "timeOfCommuteDeparture",
          type = GraphQLString.type
      ).build(),
      CompiledField.Builder(
          name = "googlePlaceId",
          type = GraphQLString.type
      ).build(),
      CompiledField.Builder(
          name = "commuteDetails",
          type = CommuteDetailType.type
      ).selections(__commuteDetails).build()
  )
}
