/*
 * A user event that is also an analytics event, reporting the fixed name ChipDataView with an
 * optional referral URL.
 */
package com.galvedex.android.hdp.framework.ui.event

import com.galvedex.android.hdp.analytics.domain.repository.HdpAnalyticsEvent

data class OnChipExpanded(override val referralUrl: String?):HdpUserEvent, HdpAnalyticsEvent.ChipDataView {
    override val name: String
        get() = "ChipDataView"
}
