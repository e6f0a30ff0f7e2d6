package com.galvedex.android.hdp.mediastream.ui.event

import com.galvedex.android.hdp.framework.ui.event.HdpUserEvent

/**
 * The media stream's third-party virtual tour button was tapped; [tourUrl] is the tour's page.
 */
data class OnThirdPartyVirtualTourClicked(val tourUrl: String) : HdpUserEvent
