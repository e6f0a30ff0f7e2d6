/*
 * Describes a query's field tree as Apollo compiled selections. The root field zgProperty takes
 * the propertyId variable, holds odpPropertyModels, and that holds __typename plus the
 * ClimateDataFragmentSelections fields applied on OdpPropertyModels. The lists are declared
 * innermost first so that each one is initialized before the outer list that references it. Only
 * __root is public.
 */
package com.galvedex.android.hdp.climatedata.zggraph.selections

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.notNull
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.galvedex.android.hdp.climatedata.zggraph.fragment.selections.ClimateDataFragmentSelections
import com.galvedex.android.webservices.queries.zggraph.type.GraphQLString
import com.galvedex.android.webservices.queries.zggraph.type.OdpPropertyModels
import com.galvedex.android.webservices.queries.zggraph.type.ZGProperty

@StabilityInferred(parameters = 0)
public object ClimateDataQuerySelections {
  private val __odpPropertyModels: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "OdpPropertyModels",
      possibleTypes = listOf("OdpPropertyModels")
    ).selections(ClimateDataFragmentSelections.__root).build()
  )

  private val __zgProperty: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "odpPropertyModels",
      type = OdpPropertyModels.type
    ).selections(__odpPropertyModels).build()
  )

  /**
   * propertyId is bound to a query variable rather than a literal, so its value comes from the
   * operation's variables when the query runs.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "zgProperty",
      type = ZGProperty.type
    ).arguments(listOf(
      CompiledArgument.Builder("propertyId", CompiledVariable("propertyId")).build()
    )).selections(__zgProperty).build()
  )
}
