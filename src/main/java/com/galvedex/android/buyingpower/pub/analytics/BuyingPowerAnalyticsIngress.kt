package com.galvedex.android.buyingpower.pub.analytics

import com.galvedex.android.buyingpower.analytics.BuyingPowerAnalyticsRecorder
import com.galvedex.android.buyingpower.pub.analytics.types.BuyabilityAnalyticsEvent

/**
 * Where other features (the home details page) send their buying power clickstream events.
 */
class BuyingPowerAnalyticsIngress(private val recorder: BuyingPowerAnalyticsRecorder) {
    fun impression(impressionEvent: BuyabilityAnalyticsEvent.Impression) {
        recorder.recordEvent(
            impressionEvent.envelopeInfo,
            impressionEvent.clickstreamTriggerInfo,
            impressionEvent.semanticInfo,
            impressionEvent.buyingPowerBlock,
        )
    }
}
