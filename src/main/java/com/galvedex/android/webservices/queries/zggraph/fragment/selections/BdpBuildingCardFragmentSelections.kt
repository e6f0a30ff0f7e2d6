/*
 * Lists the fields fetched for one building card: address, name, lot ID, coordinates, price, bed,
 * bath and living-area bounds, a list of bedroom groups and one photo. Only __root is public, and
 * the two private lists feed its nested objects. BdpNearbyApartmentsModuleFragmentSelections and
 * BdpSimilarApartmentsFragmentSelections reuse this card selection under a BuildingCard type
 * condition. No field carries notNull, so any value may come back null, including the list and its
 * entries.
 */
package com.galvedex.android.webservices.queries.zggraph.fragment.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.list
import com.galvedex.android.webservices.queries.zggraph.type.BedRoomGroup
import com.galvedex.android.webservices.queries.zggraph.type.GraphQLFloat
import com.galvedex.android.webservices.queries.zggraph.type.GraphQLID
import com.galvedex.android.webservices.queries.zggraph.type.GraphQLInt
import com.galvedex.android.webservices.queries.zggraph.type.GraphQLString
import com.galvedex.android.webservices.queries.zggraph.type.Photo

object BdpBuildingCardFragmentSelections {
  /**
   * Each bedroom group contributes only its beds value, which is typed as a string rather than a
   * number.
   */
  private val __bedroomGroups: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "beds",
      type = GraphQLString.type
    ).build()
  )

  private val __photo: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "url",
      type = GraphQLString.type
    ).build()
  )

  /**
   * Prices, minBeds and minLivingArea use GraphQLInt, while minBaths uses GraphQLFloat, so a
   * fractional bath count such as 1.5 can be held; latitude and longitude are floats as well.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "bedroomGroups",
      type = BedRoomGroup.type.list()
    ).selections(
      selections = __bedroomGroups
    ).build(),
    CompiledField.Builder(
      name = "buildingAddress",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "buildingName",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "lotId",
      type = GraphQLID.type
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
      name = "maxPrice",
      type = GraphQLInt.type
    ).build(),
    CompiledField.Builder(
      name = "minBaths",
      type = GraphQLFloat.type
    ).build(),
    CompiledField.Builder(
      name = "minBeds",
      type = GraphQLInt.type
    ).build(),
    CompiledField.Builder(
      name = "minLivingArea",
      type = GraphQLInt.type
    ).build(),
    CompiledField.Builder(
      name = "minPrice",
      type = GraphQLInt.type
    ).build(),
    CompiledField.Builder(
      name = "photo",
      type = Photo.type
    ).selections(
      selections = __photo
    ).build()
  )
}
