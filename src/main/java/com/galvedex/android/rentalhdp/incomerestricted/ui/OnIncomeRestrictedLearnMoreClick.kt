package com.galvedex.android.rentalhdp.incomerestricted.ui

import com.galvedex.android.hdp.framework.ui.event.HdpUserEvent

/** The income limits' "Learn more" link was clicked; [url] explains the limits. */
data class OnIncomeRestrictedLearnMoreClick(val url: String) : HdpUserEvent
