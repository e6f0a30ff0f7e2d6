package com.galvedex.android.re.ui.compose.hdp.event

import com.galvedex.android.hdp.framework.ui.event.HdpUserEvent

/**
 * Event for when the user clicks on a Refinance (REFI) link
 */
data class OnRefiClick(
    val linkText: String,
    val isFromChipLink: Boolean = false,
    val isFromBanner: Boolean = false,
    val referralUrl: String? = null
) : HdpUserEvent
