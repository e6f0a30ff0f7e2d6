package com.galvedex.android.re.ui.compose.hdp.event

import com.galvedex.android.hdp.framework.ui.event.HdpUserEvent

/**
 * The veterans assistance find lenders link was tapped; [url] opens in the app's browser.
 */
data class OnAffordabilityVeteransAssistanceFindLendersLinkClick(val url: String) : HdpUserEvent
