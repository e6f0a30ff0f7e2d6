/*
 * Builds a selection list that reads parking details nested under one resoFacts field of type
 * RESOFacts. The private resoFacts list holds ten leaf fields, and __root attaches it with
 * selections(). It is declared first because object properties initialize in order.
 */
package com.galvedex.android.webservices.queries.zggraph.fragment.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.list
import com.galvedex.android.webservices.queries.zggraph.type.GraphQLBoolean
import com.galvedex.android.webservices.queries.zggraph.type.GraphQLFloat
import com.galvedex.android.webservices.queries.zggraph.type.GraphQLString
import com.galvedex.android.webservices.queries.zggraph.type.RESOFacts

public object ParkingResoFactsSelections {
  /**
   * Capacities are nullable GraphQLFloat values, so a missing capacity reads as null, not 0. The
   * has flags are nullable GraphQLBoolean values. parkingFeatures is GraphQLString.type.list(), so
   * both null and a list like ["x", null] are allowed.
   */
  private val resoFacts: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "parkingFeatures",
      type = GraphQLString.type.list()
    ).build(),
    CompiledField.Builder(
      name = "parkingCapacity",
      type = GraphQLFloat.type
    ).build(),
    CompiledField.Builder(
      name = "carportParkingCapacity",
      type = GraphQLFloat.type
    ).build(),
    CompiledField.Builder(
      name = "garageParkingCapacity",
      type = GraphQLFloat.type
    ).build(),
    CompiledField.Builder(
      name = "coveredParkingCapacity",
      type = GraphQLFloat.type
    ).build(),
    CompiledField.Builder(
      name = "openParkingCapacity",
      type = GraphQLFloat.type
    ).build(),
    CompiledField.Builder(
      name = "hasAttachedGarage",
      type = GraphQLBoolean.type
    ).build(),
    CompiledField.Builder(
      name = "hasCarport",
      type = GraphQLBoolean.type
    ).build(),
    CompiledField.Builder(
      name = "hasGarage",
      type = GraphQLBoolean.type
    ).build(),
    CompiledField.Builder(
      name = "hasOpenParking",
      type = GraphQLBoolean.type
    ).build()
  )

  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "resoFacts",
      type = RESOFacts.type
    )
    .selections(resoFacts)
    .build()
  )
}
