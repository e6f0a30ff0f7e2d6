package com.galvedex.android.re.ui.compose.hdp.event

import com.galvedex.android.hdp.framework.ui.event.HdpUserEvent

/** Request to apply for the rental */
data class OnRequestToApplyRental(
    val referralUrl: String? = null
): HdpUserEvent
