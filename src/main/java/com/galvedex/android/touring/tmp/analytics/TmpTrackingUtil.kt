/*
 * Converts a server-described ZgTourTmpClickstreamEvent into a Clickstream lane. It copies the
 * event's envelope, trigger and semantic fields into the schema builders, then joins them with a
 * contact request form that the caller supplies. The tracker implementation calls it for the
 * close, impression and interaction events.
 */
package com.galvedex.android.touring.tmp.analytics

import com.galvedex.android.touring.analytics.buildClickstreamLane
import com.galvedex.android.touring.models.ISO_DATE_TIME
import com.galvedex.android.touring.tmp.models.ZgTourTmpClickstreamEvent
import com.galvedex.android.zganalytics.schema.v2.Clickstream
import com.galvedex.android.zganalytics.schema.v2.ClickstreamTrigger
import com.galvedex.android.zganalytics.schema.v2.ContactRequestForm
import com.galvedex.android.zganalytics.schema.v2.Envelope
import com.galvedex.android.zganalytics.schema.v2.Semantic

import java.time.LocalDateTime
import java.time.OffsetDateTime
import java.time.ZoneOffset

internal fun ZgTourTmpClickstreamEvent.asClickstreamLane(
    contactRequestForm: ContactRequestForm
): Clickstream? {
    // The client start time is stamped at conversion and is not taken from the event. It uses the
    // current UTC wall time paired with a zero offset, so converting the same event twice gives
    // two different timestamps.
    val timestamp =
        OffsetDateTime.of(LocalDateTime.now(ZoneOffset.UTC), ZoneOffset.UTC).format(ISO_DATE_TIME)
    val ecs = Envelope.Builder()
        .eventTemplateId(envelope.eventTemplateId)
        .eventTemplateVersionId(envelope.eventTemplateVersionId)
        .eventTypeId(envelope.eventTypeId)
        .eventTypeVersionId(envelope.eventTypeVersionId)
        .eventClientStartDtm(timestamp)
        .build()

    val ctb = ClickstreamTrigger.Builder()
        .triggerLocationNm(clickstreamTrigger.triggerLocation)
        .triggerTypeNm(clickstreamTrigger.triggerType)
        .triggerObjectNm(clickstreamTrigger.triggerObject)
        .triggerSourceNm(clickstreamTrigger.triggerSource)
        .build()

    val sb = Semantic.Builder()
        .semanticEventNm(semantic.semanticEvent)
        .topicTagTxt(semantic.topicTags)
        .build()

    // A null result from buildClickstreamLane passes straight through, and every caller treats
    // null as nothing to send.
    return buildClickstreamLane(ecs!!, ctb!!, sb!!, contactRequestForm)
}
