/*
 * Declares the compiled selections for the nearby-homes fragment: one list field whose elements
 * each carry a __typename and the mini-card fragment's fields. The element list is declared before
 * __root, which reads it.
 */
package com.galvedex.android.webservices.queries.zggraph.fragment.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull
import com.galvedex.android.webservices.queries.zggraph.type.GraphQLString
import com.galvedex.android.webservices.queries.zggraph.type.Property

object HdpNearbyHomesFragmentSelections {
  /**
   * Applied to every element of the nearbyHomes list. The mini-card spread is used only for
   * elements whose __typename is Property.
   */
  private val nearbyHomes: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "Property",
      possibleTypes = listOf("Property")
    ).selections(HdpMiniCardFragmentSelections.__root).build()
  )

  /**
   * The count argument is fixed at 8 and sent to the server as part of the field. The returned
   * list may hold fewer entries or be null, because the list type here is not marked notNull.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "nearbyHomes",
      type = Property.type.list()
    ).arguments(listOf(
      CompiledArgument.Builder(
        name = "count",
        value = 8
      ).build()
    )).selections(nearbyHomes).build()
  )
}
