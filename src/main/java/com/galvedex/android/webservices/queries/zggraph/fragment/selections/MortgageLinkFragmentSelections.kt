/*
 * Selects two nullable strings, copy and link, for a MortgageLink fragment. The tooltip and
 * input-screen selections reuse this list through their own MortgageLink fragment entries.
 */
package com.galvedex.android.webservices.queries.zggraph.fragment.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.galvedex.android.webservices.queries.zggraph.type.GraphQLString

object MortgageLinkFragmentSelections {
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(name = "copy", type = GraphQLString.type).build(),
    CompiledField.Builder(name = "link", type = GraphQLString.type).build()
  )

}
