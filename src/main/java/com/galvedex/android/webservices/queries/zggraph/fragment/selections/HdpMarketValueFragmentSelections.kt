/*
 * Declares the compiled selections for the market-value fragment. It does this entirely by
 * spreading two other fragments' root selections under the Property type condition, after the
 * required __typename.
 */
package com.galvedex.android.webservices.queries.zggraph.fragment.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.notNull
import com.galvedex.android.webservices.queries.zggraph.type.GraphQLString

object HdpMarketValueFragmentSelections {
  /**
   * Both spreads share the type condition Property. When the object is a Property, the fields of
   * both fragments are merged onto the same response object.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "Property",
      possibleTypes = listOf("Property")
    ).selections(ZestimateModuleFragmentSelections.__root).build(),
    CompiledFragment.Builder(
      typeCondition = "Property",
      possibleTypes = listOf("Property")
    ).selections(ComparableHomesModuleFragmentSelections.__root).build()
  )
}
