/*
 * Bundles a commute filter's four required values: destination, maximum minutes, travel mode and
 * time of day.
 */
package com.galvedex.android.webservices.queries.zggraph.type

import androidx.compose.runtime.internal.StabilityInferred

@StabilityInferred(parameters = 0)
data class CommuteTimeFilterInput(
  val destinationLatLong: SearchAssistanceInputLocation,
  val maxCommuteTimeInMinutes: Int,
  val mode: CommuteMode,
  val timeOfDay: TimeOfTheDay
)
