/*
 * Immutable model of a tour-eligibility result: an optional eligibility object holds a nullable
 * flag and optional tour options, which hold a list of per-date availability entries. Every field
 * is nullable, so absent data reads as null.
 */
package com.galvedex.android.webservices.queries.zggraph.fragment

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo3.api.Executable

@StabilityInferred(parameters = 0)
data class TourEligibilityFragment(
  val tourEligibility: TourEligibility?
) : Executable.Data {
  @StabilityInferred(parameters = 0)
  data class TourEligibility(
    val propertyTourOptions: PropertyTourOptions?,
    val isPropertyTourEligible: Boolean?
  )

  @StabilityInferred(parameters = 0)
  data class PropertyTourOptions(
    val tourType: String?,
    val tourAvailability: List<TourAvailability?>?
  )

  @StabilityInferred(parameters = 0)
  data class TourAvailability(
    val date: String?,
    val status: String?,
    val times: List<String?>?
  )
}
