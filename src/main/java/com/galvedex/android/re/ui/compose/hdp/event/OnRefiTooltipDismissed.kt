/*
 * User event for dismissing the refi tooltip; its referral URL may be null.
 */
package com.galvedex.android.re.ui.compose.hdp.event

import com.galvedex.android.hdp.framework.ui.event.HdpUserEvent

data class OnRefiTooltipDismissed(
    val referralUrl: String?
): HdpUserEvent
