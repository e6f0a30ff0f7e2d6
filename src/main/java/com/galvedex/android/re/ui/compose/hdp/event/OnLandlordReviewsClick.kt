package com.galvedex.android.re.ui.compose.hdp.event

import com.galvedex.android.hdp.framework.ui.event.HdpUserEvent

/** The landlord's reviews link; [url] is a path on the web host. */
data class OnLandlordReviewsClick(val url: String) : HdpUserEvent
