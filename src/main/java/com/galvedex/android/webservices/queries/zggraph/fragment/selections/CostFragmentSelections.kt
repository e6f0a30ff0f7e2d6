/*
 * Selects a cost's optional displayName and its required amount, whose displayText, min and max
 * are each nullable.
 */
package com.galvedex.android.webservices.queries.zggraph.fragment.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.notNull
import com.galvedex.android.webservices.queries.zggraph.type.Amount
import com.galvedex.android.webservices.queries.zggraph.type.GraphQLFloat
import com.galvedex.android.webservices.queries.zggraph.type.GraphQLString

object CostFragmentSelections {
  /**
   * min and max are separate optional floats, so an amount may hold a range, one bound, or only
   * displayText. For example, min 1200 with max null still decodes.
   */
  private val __amount: List<CompiledSelection> = listOf(
    CompiledField.Builder("displayText", GraphQLString.type).build(),
    CompiledField.Builder("min", GraphQLFloat.type).build(),
    CompiledField.Builder("max", GraphQLFloat.type).build()
  )

  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder("displayName", GraphQLString.type)
    .build(),
    CompiledField.Builder("amount", Amount.type.notNull())
    .selections(__amount)
    .build()
  )
}
