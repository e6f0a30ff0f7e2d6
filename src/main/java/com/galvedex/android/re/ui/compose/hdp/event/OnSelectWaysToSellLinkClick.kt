package com.galvedex.android.re.ui.compose.hdp.event

import com.galvedex.android.hdp.framework.ui.event.HdpUserEvent

/**
 * The ways to sell link was tapped.
 */
data class OnSelectWaysToSellLinkClick(val url: String) : HdpUserEvent
