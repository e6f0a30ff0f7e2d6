package com.galvedex.android.re.ui.compose.hdp.event

import com.galvedex.android.hdp.framework.ui.event.HdpUserEvent

/** Request a rental tour */
data class OnRequestRentalTour(
    val referralUrl: String? = null
): HdpUserEvent
