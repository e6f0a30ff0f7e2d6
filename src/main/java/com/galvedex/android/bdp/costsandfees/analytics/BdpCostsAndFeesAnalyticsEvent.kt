package com.galvedex.android.bdp.costsandfees.analytics

import com.galvedex.android.hdp.framework.ui.event.HdpUserEvent

/** The building page's costs and fees card's clicks, for its analytics. */
sealed interface BdpCostsAndFeesAnalyticsEvent : HdpUserEvent {
    /** The selector summary's "See unit details" / "See details" link was tapped. */
    data object ClickUnitDetailsButton : BdpCostsAndFeesAnalyticsEvent
}
