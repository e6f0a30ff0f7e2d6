/*
 * Describes parking data under buildingAttributes as a three-level tree for the Apollo runtime:
 * buildingAttributes, then detailedParkingPolicies, then parkingType. The private lists are
 * declared innermost first, because each one is passed to the next as it initializes.
 */
package com.galvedex.android.webservices.queries.zggraph.fragment.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.list
import com.galvedex.android.webservices.queries.zggraph.type.BuildingAttributes
import com.galvedex.android.webservices.queries.zggraph.type.DetailedParkingPolicy
import com.galvedex.android.webservices.queries.zggraph.type.GraphQLString
import com.galvedex.android.webservices.queries.zggraph.type.ParkingTypesType

public object BuildingKeyParkingFeaturesFragmentSelections {
  /**
   * These are the sub-fields taken from each item of detailedParkingPolicies. Only the nullable
   * parkingType string is read.
   */
  private val __detailedParkingPolicies: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "parkingType",
      type = GraphQLString.type
    ).build()
  )

  /**
   * parkingTypes is a leaf list of ParkingTypesType values. detailedParkingPolicies is a list of
   * objects and needs __detailedParkingPolicies as its sub-selection.
   */
  private val __buildingAttributes: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "parkingTypes",
      type = ParkingTypesType.type.list()
    ).build(),
    CompiledField.Builder(
      name = "detailedParkingPolicies",
      type = DetailedParkingPolicy.type.list()
    ).selections(__detailedParkingPolicies)
    .build()
  )

  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "buildingAttributes",
      type = BuildingAttributes.type
    ).selections(__buildingAttributes)
    .build()
  )
}
