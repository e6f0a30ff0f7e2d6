/*
 * Selects a property's coordinates and id together with a nullable list of commute results. Each
 * result is read through CommuteFragmentSelections when its type name is CommuteResponseType.
 * __commute precedes __root so that it is already built when __root references it.
 */
package com.galvedex.android.webservices.queries.zggraph.fragment.selections

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull
import com.galvedex.android.webservices.queries.zggraph.type.CommuteResponseType
import com.galvedex.android.webservices.queries.zggraph.type.GraphQLFloat
import com.galvedex.android.webservices.queries.zggraph.type.GraphQLInt
import com.galvedex.android.webservices.queries.zggraph.type.GraphQLString

@StabilityInferred(parameters = 0)
public object HdpCommuterModuleFragmentSelections {
  /**
   * Each commute entry needs its non-null __typename so the CommuteResponseType condition can be
   * checked before the shared commute fields are merged in.
   */
  private val __commute: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    )
    .build(),
    CompiledFragment.Builder(
      typeCondition = "CommuteResponseType",
      possibleTypes = listOf("CommuteResponseType")
    )
    .selections(CommuteFragmentSelections.__root)
    .build()
  )

  /**
   * Longitude and latitude are nullable floats and zpid is a nullable int, so a missing coordinate
   * or id is read as null.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "longitude",
      type = GraphQLFloat.type
    )
    .build(),
    CompiledField.Builder(
      name = "latitude",
      type = GraphQLFloat.type
    )
    .build(),
    CompiledField.Builder(
      name = "zpid",
      type = GraphQLInt.type
    )
    .build(),
    CompiledField.Builder(
      name = "commute",
      type = CommuteResponseType.type.list()
    )
    .selections(__commute)
    .build()
  )
}
