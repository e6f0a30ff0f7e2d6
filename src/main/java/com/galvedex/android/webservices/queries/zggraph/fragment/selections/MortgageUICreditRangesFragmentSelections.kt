/*
 * Selects five nullable strings of range copy (lowest, low, middle, high, highest) for a
 * MortgageUICreditRanges fragment, listed alphabetically. With no nested objects or type
 * conditions, it has no __typename entry.
 */
package com.galvedex.android.webservices.queries.zggraph.fragment.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.galvedex.android.webservices.queries.zggraph.type.GraphQLString

object MortgageUICreditRangesFragmentSelections {
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(name = "highRangeCopy", type = GraphQLString.type).build(),
    CompiledField.Builder(name = "highestRangeCopy", type = GraphQLString.type).build(),
    CompiledField.Builder(name = "lowRangeCopy", type = GraphQLString.type).build(),
    CompiledField.Builder(name = "lowestRangeCopy", type = GraphQLString.type).build(),
    CompiledField.Builder(name = "middleRangeCopy", type = GraphQLString.type).build()
  )

}
