/*
 * Assembles an on-site message clickstream event and sends it. trackEvent creates an
 * OmpEventBuilder, runs the caller's block on it, builds the Clickstream and passes it to the
 * analytics interface. The builder wraps one Clickstream.Builder, and each setter builds an
 * envelope, trigger or semantic part and hands it to that builder. The trigger part comes from a
 * fresh OmpTriggerBuilder, filled either by hand through trigger { } or from a preset
 * OmpTriggerInfo.
 */
package com.galvedex.android.omp.analytics

import com.galvedex.android.analytics.ZillowAnalyticsInterface
import com.galvedex.android.zganalytics.schema.v2.Clickstream
import com.galvedex.android.zganalytics.schema.v2.ClickstreamTrigger
import com.galvedex.android.zganalytics.schema.v2.Envelope
import com.galvedex.android.zganalytics.schema.v2.Semantic

/** Builds [block]'s on-site message event and sends it through [analytics]. */
fun trackEvent(analytics: ZillowAnalyticsInterface, block: OmpEventBuilder.() -> Unit) {
    // The block runs before build(), so only the setters called inside the block are part of the
    // event that is sent.
    analytics.trackEvent(OmpEventBuilder().apply(block).build())
}

/** The envelope, trigger and semantic blocks of one on-site message event. */
class OmpEventBuilder {
    private val clickstream = Clickstream.Builder()

    fun setEnvelopeInfo(info: OmpEnvelopeInfo) {
        clickstream.envelope(
            Envelope.Builder()
                .eventTypeId(info.eventTypeId)
                .eventTypeVersionId(info.eventTypeVersionId)
                .eventTemplateId(info.eventTemplateId)
                .eventTemplateVersionId(info.eventTemplateVersionId)
                .build()
        )
    }

    /**
     * Copies all four fields of the preset into a new trigger by going through trigger { }.
     */
    fun setTriggerInfo(info: OmpTriggerInfo) = trigger {
        setType(info.type)
        setLocation(info.location)
        setSource(info.source)
        setTriggerObject(info.triggerObject)
    }

    /**
     * Each call builds a new ClickstreamTrigger from its own OmpTriggerBuilder and passes it to
     * the clickstream builder.
     */
    fun trigger(block: OmpTriggerBuilder.() -> Unit) {
        clickstream.clickstreamTrigger(OmpTriggerBuilder().apply(block).build())
    }

    fun setSemanticInfo(info: OmpSemanticInfo) {
        // The semantic part carries only the event name, taken from info.value.
        clickstream.semantic(Semantic.Builder().semanticEventNm(info.value).build())
    }

    fun build(): Clickstream = clickstream.build()
}

/** The trigger block of an on-site message event; a field left unset is not sent. */
class OmpTriggerBuilder {
    private val trigger = ClickstreamTrigger.Builder()

    fun setType(type: OmpTriggerInfoType) {
        // Stores the type's string value, not the enum-like object itself.
        trigger.triggerTypeNm(type.value)
    }

    fun setLocation(location: String) {
        trigger.triggerLocationNm(location)
    }

    fun setSource(source: String) {
        trigger.triggerSourceNm(source)
    }

    fun setTriggerObject(triggerObject: String) {
        trigger.triggerObjectNm(triggerObject)
    }

    fun build(): ClickstreamTrigger = trigger.build()
}
