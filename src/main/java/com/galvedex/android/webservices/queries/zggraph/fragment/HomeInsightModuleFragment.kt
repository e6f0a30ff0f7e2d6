/*
 * Holds parsed home insights: a nullable list of HomeInsight, each holding a nullable list of
 * Insight with phrases and two optional ids. Every level may be null.
 */
package com.galvedex.android.webservices.queries.zggraph.fragment

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo3.api.Executable

@StabilityInferred(parameters = 0)
data class HomeInsightModuleFragment(
  val homeInsights: List<HomeInsight?>?
) : Executable.Data {
  @StabilityInferred(parameters = 0)
  data class HomeInsight(
    val insights: List<Insight?>?
  )

  @StabilityInferred(parameters = 0)
  data class Insight(
    val phrases: List<String?>?,
    val modelId: String?,
    val treatmentId: String?
  )
}
