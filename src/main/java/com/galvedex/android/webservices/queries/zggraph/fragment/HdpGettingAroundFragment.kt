/*
 * Holds nullable walk, bike and transit score results, each with a description; implementing
 * Executable.Data lets Apollo adapters return it as response data.
 */
package com.galvedex.android.webservices.queries.zggraph.fragment

import com.apollographql.apollo3.api.Executable

data class HdpGettingAroundFragment(
  val walkScore: WalkScore?,
  val bikeScore: BikeScore?,
  val transitScore: TransitScore?
) : Executable.Data {
  data class WalkScore(
    val description: String?,
    val walkscore: Int?,
    val ws_link: String?
  )

  data class BikeScore(
    val description: String?,
    val bikescore: Int?
  )

  data class TransitScore(
    val description: String?,
    val transit_score: Int?
  )
}
