package com.galvedex.android.hdp.factsandfeatures.ui

import com.galvedex.android.hdp.framework.ui.event.HdpUserEvent

/**
 * The virtual tour link of the facts and features module was tapped; [url] opens in the app's browser.
 */
data class OnFafThirdPartyVirtualTourClicked(val url: String) : HdpUserEvent
