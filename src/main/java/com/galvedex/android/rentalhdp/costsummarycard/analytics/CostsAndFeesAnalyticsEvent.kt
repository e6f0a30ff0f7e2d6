package com.galvedex.android.rentalhdp.costsummarycard.analytics

import com.galvedex.android.hdp.framework.ui.event.HdpUserEvent

/** Analytics events of the costs and fees cards. */
sealed interface CostsAndFeesAnalyticsEvent : HdpUserEvent {
    /** The costs and fees spoke was opened from [sourcePage] through the link [linkName]. */
    data class OpenCostsAndFeesSpoke(val sourcePage: String, val linkName: String) : CostsAndFeesAnalyticsEvent
}
