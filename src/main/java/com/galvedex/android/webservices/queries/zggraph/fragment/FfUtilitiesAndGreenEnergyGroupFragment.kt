/*
 * Holds the parsed result of a GraphQL fragment: one optional ResoFacts object whose eleven fields
 * are each nullable lists of nullable strings.
 */
package com.galvedex.android.webservices.queries.zggraph.fragment

import com.apollographql.apollo3.api.Executable

data class FfUtilitiesAndGreenEnergyGroupFragment(
  val resoFacts: ResoFacts?
) : Executable.Data {
  /**
   * Any field can be null, and so can any entry inside a field's list.
   */
  data class ResoFacts(
    val electric: List<String?>?,
    val gas: List<String?>?,
    val sewer: List<String?>?,
    val waterSource: List<String?>?,
    val utilities: List<String?>?,
    val greenBuildingVerificationType: List<String?>?,
    val greenEnergyEfficient: List<String?>?,
    val greenEnergyGeneration: List<String?>?,
    val greenIndoorAirQuality: List<String?>?,
    val greenSustainability: List<String?>?,
    val greenWaterConservation: List<String?>?
  )
}
