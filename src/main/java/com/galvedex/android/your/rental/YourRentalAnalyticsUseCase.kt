package com.galvedex.android.your.rental

import com.galvedex.android.analytics.UserInformationInfo
import com.galvedex.android.analytics.ZillowAnalyticsInterface
import com.galvedex.android.your.rental.analytics.YourRentalClickstreamTriggerInfo
import com.galvedex.android.your.rental.analytics.YourRentalEnvelopeInfo
import com.galvedex.android.your.rental.analytics.YourRentalSemanticInfo
import com.galvedex.android.zganalytics.schema.v2.Clickstream
import javax.inject.Inject

/**
 * Sends the Your Rental clickstream events: the rental card tapped as an entry point, and the Your
 * Rental page shown.
 */
class YourRentalAnalyticsUseCase @Inject constructor(
    private val analyticsInterface: ZillowAnalyticsInterface
) {
    /**
     * With the inbox layout the claimed-homes list (and its rental card) is opened from saved
     * homes; otherwise it is the Your Galvedex tab.
     */
    fun trackYourRentalCardClicked(isInboxIaEnabled: Boolean) {
        val trigger = if (isInboxIaEnabled) {
            YourRentalClickstreamTriggerInfo.RENTAL_YOUR_RENTAL_ENTRY_POINT_SAVED_HOMES
        } else {
            YourRentalClickstreamTriggerInfo.RENTAL_YOUR_RENTAL_ENTRY_POINT_YOUR_ZILLOW
        }
        analyticsInterface.trackEvent(
            Clickstream.Builder()
                .envelope(YourRentalEnvelopeInfo.RENTAL_YOUR_RENTAL_ENTRY_POINT.getEnvelope())
                .clickstreamTrigger(trigger.getTrigger())
                .semantic(YourRentalSemanticInfo.RENTAL_YOUR_RENTAL_ENTRY_POINT.getSemantic())
                .userInformation(UserInformationInfo.getBlock())
                .build()
        )
    }

    fun trackYourRentalPageView() {
        analyticsInterface.trackEvent(
            Clickstream.Builder()
                .envelope(YourRentalEnvelopeInfo.RENTAL_YOUR_RENTAL_PAGE_VIEW.getEnvelope())
                .clickstreamTrigger(YourRentalClickstreamTriggerInfo.RENTAL_YOUR_RENTAL_PAGE_VIEW.getTrigger())
                .semantic(YourRentalSemanticInfo.RENTAL_RENTER_HUB_VIEW_CONTENT.getSemantic())
                .userInformation(UserInformationInfo.getBlock())
                .build()
        )
    }
}
