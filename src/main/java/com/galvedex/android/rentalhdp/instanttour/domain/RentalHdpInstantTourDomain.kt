package com.galvedex.android.rentalhdp.instanttour.domain

import com.galvedex.android.hdp.framework.domain.DomainPart
import java.time.Instant

/** A rental's instant tour: how a tour is confirmed, and the renter's requested tour if there is one. */
data class RentalHdpInstantTourDomain(
    val tourConfirmationType: ConfirmationType? = null,
    val requestedTourDomain: RequestedTourDomain? = null,
) : DomainPart

/** The renter's requested tour: its id, start and scheduling status. */
data class RequestedTourDomain(
    val tourId: String?,
    val startTime: Instant?,
    val schedulingStatus: SchedulingStatus?,
)
