/*
 * Selects a nullable monthlyCost string and a nullable cta object. The cta's fields come from
 * MortgageCTAFragmentSelections when its __typename is MortgageCTA.
 */
package com.galvedex.android.webservices.queries.zggraph.fragment.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.ObjectType
import com.apollographql.apollo3.api.notNull
import com.galvedex.android.webservices.queries.zggraph.type.GraphQLString

object StickyHeaderFragmentSelections {
  /**
   * If the typename does not match MortgageCTA, cta carries only __typename.
   */
  private val __cta: List<CompiledSelection> = listOf(
    CompiledField.Builder(name = "__typename", type = GraphQLString.type.notNull()).build(),
    CompiledFragment.Builder(typeCondition = "MortgageCTA", possibleTypes = listOf("MortgageCTA")).selections(MortgageCTAFragmentSelections.__root).build()
  )

  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(name = "monthlyCost", type = GraphQLString.type).build(),
    CompiledField.Builder(name = "cta", type = ObjectType.Builder(name = "Cta").build()).selections(__cta).build()
  )

}
