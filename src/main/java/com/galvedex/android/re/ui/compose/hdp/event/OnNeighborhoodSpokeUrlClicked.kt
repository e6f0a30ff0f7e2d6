package com.galvedex.android.re.ui.compose.hdp.event

import com.galvedex.android.hdp.framework.ui.event.HdpUserEvent

/**
 * A link of the neighborhood spoke was tapped; [url] opens in a custom tab.
 */
data class OnNeighborhoodSpokeUrlClicked(val url: String) : HdpUserEvent
