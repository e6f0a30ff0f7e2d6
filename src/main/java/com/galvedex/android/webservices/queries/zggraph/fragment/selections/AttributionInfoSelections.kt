/*
 * Declares the selection for an optional attributionInfo object holding three nullable strings,
 * mlsId, mlsName and providerLogo, and exposes it as __root for use inside larger queries.
 */
package com.galvedex.android.webservices.queries.zggraph.fragment.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.galvedex.android.webservices.queries.zggraph.type.AttributionInfo
import com.galvedex.android.webservices.queries.zggraph.type.GraphQLString

object AttributionInfoSelections {
  private val __attributionInfo: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "mlsId",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "mlsName",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "providerLogo",
      type = GraphQLString.type
    ).build()
  )

  /**
   * Neither attributionInfo nor its fields use notNull, so a null object or any null field is an
   * accepted response.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "attributionInfo",
      type = AttributionInfo.type
    ).selections(
      selections = __attributionInfo
    ).build()
  )
}
