/*
 * Holds parsed insight data: a nullable wrapper around a nullable list of insights, each with
 * phrases and a treatment id.
 */
package com.galvedex.android.webservices.queries.zggraph.fragment

import com.apollographql.apollo3.api.Executable

data class BuildingInsightModuleFragment(
  val homeInsights: HomeInsights?
) : Executable.Data {
  data class HomeInsights(
    val insights: List<Insight?>?
  )

  data class Insight(
    val phrases: List<String?>?,
    val treatmentId: String?
  )
}
