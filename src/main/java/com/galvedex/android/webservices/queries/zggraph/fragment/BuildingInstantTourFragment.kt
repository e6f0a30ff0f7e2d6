/*
 * Holds parsed instant-tour data: a nullable tour record whose six fields are each nullable, with
 * duration as the only number.
 */
package com.galvedex.android.webservices.queries.zggraph.fragment

import com.apollographql.apollo3.api.Executable

data class BuildingInstantTourFragment(
  val rentalInstantTour: RentalInstantTour?
) : Executable.Data {
  data class RentalInstantTour(
    val durationMinutes: Int?,
    val endTime: String?,
    val schedulingStatus: String?,
    val startTime: String?,
    val tourId: String?,
    val tourType: String?
  )
}
