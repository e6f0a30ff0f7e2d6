/*
 * Holds one home metrics GraphQL fragment result as immutable data, where every field can be null,
 * including the nested ResoFacts object with its single date string.
 */
package com.galvedex.android.webservices.queries.zggraph.fragment

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo3.api.Executable

@StabilityInferred(parameters = 1)
data class HomeMetricsModuleFragment(
  val timeOnZillow: String?,
  val daysOnZillow: Int?,
  val favoriteCount: Int?,
  val pageViewCount: Int?,
  val resoFacts: ResoFacts?
) : Executable.Data {
  @StabilityInferred(parameters = 1)
  data class ResoFacts(
    val offerReviewDate: String?
  )
}
