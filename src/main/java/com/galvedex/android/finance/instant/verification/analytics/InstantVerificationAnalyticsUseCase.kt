/*
 * Turns one pre-approval analytics event into a Clickstream record and passes it to the injected
 * analytics interface. The invoke method gets a builder from getClickStreamEvent and then builds
 * and tracks it. The builder is filled from the event's envelope ids and versions, its four
 * trigger keys and its schema event name.
 */
package com.galvedex.android.finance.instant.verification.analytics

import com.galvedex.android.analytics.ZillowAnalyticsInterface
import com.galvedex.android.analytics.blocks.getClickstreamTrigger
import com.galvedex.android.analytics.blocks.getEnvelope
import com.galvedex.android.analytics.blocks.getSemantic
import com.galvedex.android.zganalytics.schema.v2.Clickstream

class InstantVerificationAnalyticsUseCase(
    private val analyticsInterface: ZillowAnalyticsInterface,
) {
    /**
     * Each call builds and sends exactly one record.
     */
    operator fun invoke(event: DigitalPreApprovalAnalyticsEvent) {
        val clickstreamEvent = getClickStreamEvent(event)
        analyticsInterface.trackEvent(clickstreamEvent.build())
    }

    /**
     * The last three trigger arguments and the semantic block's third argument are null, and the
     * topic tags are always an empty list. Only the envelope values, the four trigger keys and the
     * event name change from one event to the next.
     */
    private fun getClickStreamEvent(event: DigitalPreApprovalAnalyticsEvent): Clickstream.Builder {
        val eventBuilder = Clickstream.Builder()
            .envelope(getEnvelope(
                eventTemplateId = event.envelope.templateId.key,
                eventTemplateVersionId = event.envelope.templateVersion.version,
                eventTypeId = event.envelope.typeId.id,
                eventTypeVersionId = event.envelope.version.version,
            ))
            .clickstreamTrigger(
                getClickstreamTrigger(
                    triggerSourceNm = event.trigger.triggerSource.key,
                    triggerTypeNm = event.trigger.triggerType.key,
                    triggerLocationNm = event.trigger.triggerLocation.key,
                    triggerObjectNm = event.trigger.triggerObject.key,
                    null,
                    null,
                    null,
                )
            ).semantic(
                getSemantic(
                    semanticEventNm = event.schema.eventName,
                    topicTagTxt = emptyList(),
                    null,
                )
            )
        return eventBuilder
    }
}
