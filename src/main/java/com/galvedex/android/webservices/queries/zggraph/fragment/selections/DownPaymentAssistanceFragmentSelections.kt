/*
 * Describes the compiled selections for one nullable downPaymentAssistance object that holds a
 * result count and a maximum amount.
 */
package com.galvedex.android.webservices.queries.zggraph.fragment.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.ObjectType
import com.galvedex.android.webservices.queries.zggraph.type.GraphQLFloat
import com.galvedex.android.webservices.queries.zggraph.type.GraphQLInt

object DownPaymentAssistanceFragmentSelections {
  /**
   * Declared above __root because __root hands this list to selections() during initialization.
   * resultCount is a nullable int and maxAssistance a nullable float.
   */
  private val __downPaymentAssistance: List<CompiledSelection> = listOf(
    CompiledField.Builder(name = "resultCount", type = GraphQLInt.type).build(),
    CompiledField.Builder(name = "maxAssistance", type = GraphQLFloat.type).build()
  )

  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(name = "downPaymentAssistance", type = ObjectType.Builder(name = "DownPaymentAssistance").build()).selections(__downPaymentAssistance).build()
  )

}
