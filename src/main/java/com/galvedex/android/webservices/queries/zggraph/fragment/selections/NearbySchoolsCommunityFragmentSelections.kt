/*
 * Declares a one-field selection list: a nullable corporationName string with no nested
 * selections.
 */
package com.galvedex.android.webservices.queries.zggraph.fragment.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.galvedex.android.webservices.queries.zggraph.type.GraphQLString

public object NearbySchoolsCommunityFragmentSelections {
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "corporationName",
      type = GraphQLString.type
    ).build()
  )
}
