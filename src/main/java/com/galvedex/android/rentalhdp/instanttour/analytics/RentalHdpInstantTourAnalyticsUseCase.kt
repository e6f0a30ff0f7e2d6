package com.galvedex.android.rentalhdp.instanttour.analytics

import com.galvedex.android.ui.base.analytics.REUIAnalyticsInterface

/** Sends a rental page's instant tour clicks as analytics events. */
class RentalHdpInstantTourAnalyticsUseCase(
    private val reUiAnalytics: REUIAnalyticsInterface,
) {
    fun track(event: RentalHdpInstantTourAnalyticsEvent) {
        reUiAnalytics.trackEvent(CATEGORY, event.action, event.label)
    }

    private companion object {
        const val CATEGORY = "RentalsInstantTour"
    }
}
