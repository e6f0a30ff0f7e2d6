/*
 * Sends a single analytics event when the learn-more content is shown. Its label combines the
 * learn-more-shown constant with the treatment, which may be null.
 */
package com.galvedex.android.feature.claimhome.realtimebuyerpower.viewmodels

import androidx.lifecycle.ViewModel

import com.galvedex.android.analytics.ZillowAnalyticsInterface
import com.galvedex.android.data.OfferUpsellTreatment
import com.galvedex.android.feature.claimhome.realtimebuyerpower.analytics.RtbpAnalytics.RtbpAnalyticsLabel

/**
 * VM handling Learn More infos
 */
class RtbpLearnMoreViewModel(
    private val analyticsInterface: ZillowAnalyticsInterface,
    private val treatment: OfferUpsellTreatment?,
) : ViewModel() {

    fun trackLearnMoreShownAnalytics() {
        analyticsInterface.trackEvent(
            "Homes",
            "Zillow Offer Upsell",
            RtbpAnalyticsLabel.RTBP_EVENT_LABEL_LEARN_MORE_SHOWN.toStringWithTreatment(treatment)
        )
    }

}
