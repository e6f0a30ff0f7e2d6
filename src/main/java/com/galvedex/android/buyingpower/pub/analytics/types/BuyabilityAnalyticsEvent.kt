/*
 * Defines the events that other features hand to the buying power analytics ingress, which passes
 * their blocks on to the recorder.
 */
package com.galvedex.android.buyingpower.pub.analytics.types

import com.galvedex.android.buyingpower.pub.analytics.datablocks.BuyingPowerClickstreamTriggerInfo
import com.galvedex.android.buyingpower.pub.analytics.datablocks.BuyingPowerEnvelopeInfo
import com.galvedex.android.buyingpower.pub.analytics.datablocks.BuyingPowerSemanticInfo
import com.galvedex.android.zganalytics.schema.v2.BuyingPower

/** A buying power clickstream event sent from outside the buying power screens. */
sealed interface BuyabilityAnalyticsEvent {
    /**
     * The buying power block defaults to null. An impression without one is recorded with no
     * buying power block.
     */
    data class Impression(
        val envelopeInfo: BuyingPowerEnvelopeInfo,
        val clickstreamTriggerInfo: BuyingPowerClickstreamTriggerInfo,
        val semanticInfo: BuyingPowerSemanticInfo,
        val buyingPowerBlock: BuyingPower? = null,
    ) : BuyabilityAnalyticsEvent
}
