package com.galvedex.android.buyingpower.analytics

import com.galvedex.android.analytics.ZillowAnalyticsInterface
import com.galvedex.android.analytics.blocks.getClickstreamTrigger
import com.galvedex.android.analytics.blocks.getEnvelope
import com.galvedex.android.analytics.blocks.getSemantic
import com.galvedex.android.buyingpower.pub.analytics.datablocks.BuyingPowerClickstreamTriggerInfo
import com.galvedex.android.buyingpower.pub.analytics.datablocks.BuyingPowerEnvelopeInfo
import com.galvedex.android.buyingpower.pub.analytics.datablocks.BuyingPowerSemanticInfo
import com.galvedex.android.zganalytics.schema.v2.BuyingPower
import com.galvedex.android.zganalytics.schema.v2.Clickstream
import com.galvedex.android.zganalytics.schema.v2.IlluminateHomeLoans

/** Sends buying power clickstream events through the app's analytics. */
class BuyingPowerAnalyticsRecorder(private val analyticsInterface: ZillowAnalyticsInterface) {
    /**
     * Both optional blocks default to null and are handed to the builder as they are, so an event
     * may carry either block, both or neither.
     */
    fun recordEvent(
        envelopeInfo: BuyingPowerEnvelopeInfo,
        triggerInfo: BuyingPowerClickstreamTriggerInfo,
        semanticInfo: BuyingPowerSemanticInfo,
        blockInfo: BuyingPower? = null,
        illuminateHomeLoans: IlluminateHomeLoans? = null,
    ) {
        // The envelope is built from the event template id plus its version and event type ids.
        // The trigger is built from the source name plus type, location and object names. The
        // semantic block gets the event name and topic tag, with null as its third argument.
        val clickstream = Clickstream.Builder()
            .envelope(
                envelopeInfo.eventTemplateId.getEnvelope(
                    eventTemplateVersionId = envelopeInfo.eventTemplateVersionId,
                    eventTypeId = envelopeInfo.eventTypeId,
                    eventTypeVersionId = envelopeInfo.eventTypeVersionId,
                )
            )
            .clickstreamTrigger(
                triggerInfo.triggerSourceNm.getClickstreamTrigger(
                    triggerInfo.triggerTypeNm,
                    triggerInfo.triggerLocationNm,
                    triggerInfo.triggerObjectNm,
                )
            )
            .semantic(getSemantic(semanticInfo.semanticEventNm, semanticInfo.topicTagTxt, null))
            .buyingPower(blockInfo)
            .illuminateHomeLoans(illuminateHomeLoans)
            .build()
        // The finished event goes out through trackPageView, whatever kind of trigger it carries.
        analyticsInterface.trackPageView(clickstream)
    }
}
