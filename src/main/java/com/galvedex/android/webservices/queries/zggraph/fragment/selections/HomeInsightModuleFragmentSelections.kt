/*
 * Lays out the home-insights fragment as nested lists. __root selects a list of HomeInsights, each
 * HomeInsights selects a list of Insights, and each Insights carries a list of phrase strings plus
 * model and treatment ids. Every list and every element in this tree is nullable, since no type is
 * wrapped with notNull(). Lists are declared innermost first because __root reads them during
 * initialization.
 */
package com.galvedex.android.webservices.queries.zggraph.fragment.selections

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.list
import com.galvedex.android.webservices.queries.zggraph.type.GraphQLString
import com.galvedex.android.webservices.queries.zggraph.type.HomeInsights
import com.galvedex.android.webservices.queries.zggraph.type.Insights

@StabilityInferred(parameters = 0)
public object HomeInsightModuleFragmentSelections {
  /**
   * phrases is a list of scalars, so it takes no selections() call, unlike insights and
   * homeInsights.
   */
  private val insights: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "phrases",
      type = GraphQLString.type.list()
    ).build(),
    CompiledField.Builder(
      name = "modelId",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "treatmentId",
      type = GraphQLString.type
    ).build()
  )

  private val homeInsights: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "insights",
      type = Insights.type.list()
    ).selections(insights).build()
  )

  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "homeInsights",
      type = HomeInsights.type.list()
    ).selections(homeInsights).build()
  )
}
