package com.galvedex.android.re.ui.compose.hdp.event

import com.galvedex.android.hdp.framework.ui.event.HdpUserEvent

/**
 * The link in the down payment assistance tooltip was tapped; [url] opens outside the app.
 */
data class OnAffordabilityDownPaymentAssistanceTooltipLinkClick(val url: String) : HdpUserEvent
