/*
 * Lays out the home-metrics fragment: a string time field, three Int counters (days, favorites and
 * page views), and offerReviewDate read from the nested RESO facts object. Every field here is
 * nullable. resoFacts stays above __root, which reads it while the object initializes.
 */
package com.galvedex.android.webservices.queries.zggraph.fragment.selections

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.galvedex.android.webservices.queries.zggraph.type.GraphQLInt
import com.galvedex.android.webservices.queries.zggraph.type.GraphQLString
import com.galvedex.android.webservices.queries.zggraph.type.RESOFacts

@StabilityInferred(parameters = 0)
public object HomeMetricsModuleFragmentSelections {
  /**
   * Only offerReviewDate is selected from RESOFacts here. HdpNearbySchoolsFragmentSelections
   * selects other fields of the same type, but each object keeps its own private list, so the two
   * selection trees stay separate.
   */
  private val resoFacts: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "offerReviewDate",
      type = GraphQLString.type
    ).build()
  )

  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "timeOnZillow",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "daysOnZillow",
      type = GraphQLInt.type
    ).build(),
    CompiledField.Builder(
      name = "favoriteCount",
      type = GraphQLInt.type
    ).build(),
    CompiledField.Builder(
      name = "pageViewCount",
      type = GraphQLInt.type
    ).build(),
    CompiledField.Builder(
      name = "resoFacts",
      type = RESOFacts.type
    ).selections(resoFacts).build()
  )
}
