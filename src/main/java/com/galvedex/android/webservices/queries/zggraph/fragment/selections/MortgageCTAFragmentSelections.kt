/*
 * Lists the two nullable strings of the MortgageCTA fragment, ctaCopyText and routingURL, which
 * MortgageHeroFragmentSelections reads through its cta field.
 */
package com.galvedex.android.webservices.queries.zggraph.fragment.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.galvedex.android.webservices.queries.zggraph.type.GraphQLString

object MortgageCTAFragmentSelections {
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(name = "ctaCopyText", type = GraphQLString.type).build(),
    CompiledField.Builder(name = "routingURL", type = GraphQLString.type).build()
  )

}
