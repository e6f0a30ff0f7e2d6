/*
 * Lists the fields a MortgageLineItem fragment reads: five nullable scalars (copy, value and
 * tooltipCopy strings, an Int percentageOfTotal and a Boolean showTooltip) plus a nullable tooltip
 * object. The tooltip body is taken from the MortgageTooltipInline fragment selections, so any
 * change there also changes what a line item fetches.
 */
package com.galvedex.android.webservices.queries.zggraph.fragment.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.ObjectType
import com.apollographql.apollo3.api.notNull
import com.galvedex.android.webservices.queries.zggraph.type.GraphQLBoolean
import com.galvedex.android.webservices.queries.zggraph.type.GraphQLInt
import com.galvedex.android.webservices.queries.zggraph.type.GraphQLString

object MortgageLineItemFragmentSelections {
  /**
   * __typename is non-null and selected beside the fragment entry. The MortgageTooltipInline
   * fields apply only when the returned tooltip reports that exact type, because possibleTypes
   * names just that one type.
   */
  private val __tooltip: List<CompiledSelection> = listOf(
    CompiledField.Builder(name = "__typename", type = GraphQLString.type.notNull()).build(),
    CompiledFragment.Builder(typeCondition = "MortgageTooltipInline", possibleTypes = listOf("MortgageTooltipInline")).selections(MortgageTooltipInlineFragmentSelections.__root).build()
  )

  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(name = "copy", type = GraphQLString.type).build(),
    CompiledField.Builder(name = "percentageOfTotal", type = GraphQLInt.type).build(),
    CompiledField.Builder(name = "showTooltip", type = GraphQLBoolean.type).build(),
    CompiledField.Builder(name = "tooltipCopy", type = GraphQLString.type).build(),
    CompiledField.Builder(name = "value", type = GraphQLString.type).build(),
    CompiledField.Builder(name = "tooltip", type = ObjectType.Builder(name = "Tooltip").build()).selections(__tooltip).build()
  )

}
