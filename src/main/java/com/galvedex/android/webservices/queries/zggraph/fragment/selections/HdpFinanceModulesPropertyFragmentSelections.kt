/*
 * Lists the selections for a Property fragment that combines two other fragments, the monthly cost
 * calculator selections and the down payment assistance selections, each under its own Property
 * type condition.
 */
package com.galvedex.android.webservices.queries.zggraph.fragment.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.notNull
import com.galvedex.android.webservices.queries.zggraph.type.GraphQLString

object HdpFinanceModulesPropertyFragmentSelections {
  /**
   * __typename is selected so that each Property type condition can be checked against the object
   * that comes back.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(name = "__typename", type = GraphQLString.type.notNull()).build(),
    CompiledFragment.Builder(typeCondition = "Property", possibleTypes = listOf("Property")).selections(MonthlyCostCalculatorFragmentSelections.__root).build(),
    CompiledFragment.Builder(typeCondition = "Property", possibleTypes = listOf("Property")).selections(DownPaymentAssistanceFragmentSelections.__root).build()
  )

}
