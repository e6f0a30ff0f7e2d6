/*
 * User event for a refi tooltip click, carrying an optional referral URL.
 */
package com.galvedex.android.re.ui.compose.hdp.event

import com.galvedex.android.hdp.framework.ui.event.HdpUserEvent

data class OnRefiTooltipClick(
    val referralUrl: String?
): HdpUserEvent
