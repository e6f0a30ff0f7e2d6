/*
 * Reschedule input holding a required list of requested slots plus a required RescheduleEnumType.
 */
package com.galvedex.android.webservices.queries.zggraph.type

public data class TourAppointmentRescheduleInput(
  public val requestedTourTimes: List<TourAppointmentSlotInput>,
  public val type: RescheduleEnumType,
)
