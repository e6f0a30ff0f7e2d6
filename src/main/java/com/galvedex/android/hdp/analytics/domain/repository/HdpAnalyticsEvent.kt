package com.galvedex.android.hdp.analytics.domain.repository

/**
 * A home details user event that is also tracked as an analytics event under its [name].
 */
interface HdpAnalyticsEvent {
    val name: String

    /** The data chip was expanded. */
    interface ChipDataView : HdpAnalyticsEvent {
        val referralUrl: String?
    }
}
