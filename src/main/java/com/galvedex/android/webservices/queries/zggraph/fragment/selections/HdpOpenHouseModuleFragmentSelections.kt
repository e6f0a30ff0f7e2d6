/*
 * Lays out the open-house module fragment: __typename, the address fields spread from
 * AddressFragmentSelections when the object is a Property, the hdpUrl string, and a list of
 * schedule entries with start and end times. openHouseSchedule is declared above __root because
 * object properties initialize top-down and __root reads it.
 */
package com.galvedex.android.webservices.queries.zggraph.fragment.selections

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull
import com.galvedex.android.webservices.queries.zggraph.type.GraphQLString
import com.galvedex.android.webservices.queries.zggraph.type.OpenHouse

@StabilityInferred(parameters = 0)
public object HdpOpenHouseModuleFragmentSelections {
  /**
   * Both times are selected as nullable GraphQLString values rather than the DateTime type used
   * for tax records, so they arrive as text.
   */
  private val openHouseSchedule: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "startTime",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "endTime",
      type = GraphQLString.type
    ).build()
  )

  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "Property",
      possibleTypes = listOf("Property")
    ).selections(AddressFragmentSelections.__root).build(),
    CompiledField.Builder(
      name = "hdpUrl",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "openHouseSchedule",
      type = OpenHouse.type.list()
    ).selections(openHouseSchedule).build()
  )
}
