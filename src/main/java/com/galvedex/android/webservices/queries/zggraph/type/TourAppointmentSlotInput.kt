package com.galvedex.android.webservices.queries.zggraph.type

/**
 * [startTime] is the Long scalar, which has no Kotlin mapping here and so is typed Any.
 */
public data class TourAppointmentSlotInput(
  public val startTime: Any,
)
