package com.galvedex.android.re.ui.compose.hdp.event

import com.galvedex.android.hdp.framework.ui.event.HdpUserEvent

/**
 * The affordability module's down payment assistance link was tapped; [url] opens in the app's browser.
 */
data class OnAffordabilityDownPaymentAssistanceClick(val url: String) : HdpUserEvent
