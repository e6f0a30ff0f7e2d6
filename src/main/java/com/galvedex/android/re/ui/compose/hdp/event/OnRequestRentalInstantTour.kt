package com.galvedex.android.re.ui.compose.hdp.event

import com.galvedex.android.hdp.framework.ui.event.HdpUserEvent

/** Request an instant rental tour, or a reschedule of an existing one */
data class OnRequestRentalInstantTour(
    val tourId: String? = null,
    val referralUrl: String? = null,
    val isReschedule: Boolean = false
) : HdpUserEvent
