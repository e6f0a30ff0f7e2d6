package com.galvedex.android.analytics.blocks

import com.galvedex.android.zganalytics.schema.v2.ClickstreamTrigger
import com.galvedex.android.zganalytics.schema.v2.Envelope
import com.galvedex.android.zganalytics.schema.v2.Semantic
import java.time.OffsetDateTime
import java.time.ZoneOffset
import java.time.format.DateTimeFormatter

/*
 * Builders of the shared clickstream blocks (envelope, trigger, semantic) from the values that
 * the feature analytics enums hold.
 */

/**
 * Envelope of an event of the given template and type, stamped with the client start time (UTC,
 * ISO-8601).
 */
fun getEnvelope(
    eventTemplateId: String?,
    eventTemplateVersionId: String?,
    eventTypeId: String?,
    eventTypeVersionId: String?,
): Envelope = Envelope.Builder()
    .eventTemplateId(eventTemplateId)
    .eventTemplateVersionId(eventTemplateVersionId)
    .eventTypeId(eventTypeId)
    .eventTypeVersionId(eventTypeVersionId)
    .eventClientStartDtm(OffsetDateTime.now(ZoneOffset.UTC).format(DateTimeFormatter.ISO_DATE_TIME))
    .build()

/** [getEnvelope] with the receiver as the event template id. */
@JvmName("getEnvelopeForTemplate")
fun String.getEnvelope(
    eventTemplateVersionId: String?,
    eventTypeId: String?,
    eventTypeVersionId: String?,
): Envelope = getEnvelope(this, eventTemplateVersionId, eventTypeId, eventTypeVersionId)

/**
 * Semantic block with the entry's fixed [topicTagTxt] followed by the caller's extra [topicList].
 */
fun getSemantic(
    semanticEventNm: String?,
    topicTagTxt: List<String>?,
    topicList: List<String>?,
): Semantic = Semantic.Builder()
    .semanticEventNm(semanticEventNm)
    .topicTagTxt(if (topicList.isNullOrEmpty()) topicTagTxt else topicTagTxt.orEmpty() + topicList)
    .build()

/**
 * Trigger block; a non-null [overrideTriggerLocationNm] replaces [triggerLocationNm].
 * The trigger schema has no field for [triggerReferenceUrl] or [referralUrl], so they are not
 * part of the block.
 */
@Suppress("UNUSED_PARAMETER")
fun getClickstreamTrigger(
    triggerSourceNm: String?,
    triggerTypeNm: String?,
    triggerLocationNm: String?,
    triggerObjectNm: String?,
    triggerReferenceUrl: String? = null,
    referralUrl: String? = null,
    overrideTriggerLocationNm: String? = null,
): ClickstreamTrigger = buildTrigger(
    triggerSourceNm,
    triggerTypeNm,
    overrideTriggerLocationNm ?: triggerLocationNm,
    triggerObjectNm,
)

/** [getClickstreamTrigger] with the receiver as the trigger source. */
@JvmName("getClickstreamTriggerForSource")
fun String.getClickstreamTrigger(
    triggerTypeNm: String?,
    triggerLocationNm: String?,
    triggerObjectNm: String?,
    triggerReferenceUrl: String? = null,
    referralUrl: String? = null,
    overrideTriggerLocationNm: String? = null,
): ClickstreamTrigger = getClickstreamTrigger(
    this,
    triggerTypeNm,
    triggerLocationNm,
    triggerObjectNm,
    triggerReferenceUrl,
    referralUrl,
    overrideTriggerLocationNm,
)

/** Trigger block whose object is [overrideTriggerObject] when that is non-null. */
fun getClickstreamTriggerWithCustomTriggerObject(
    triggerSourceNm: String?,
    triggerTypeNm: String?,
    triggerLocationNm: String?,
    triggerObjectNm: String?,
    overrideTriggerObject: String?,
): ClickstreamTrigger = buildTrigger(
    triggerSourceNm,
    triggerTypeNm,
    triggerLocationNm,
    overrideTriggerObject ?: triggerObjectNm,
)

/** Trigger block whose source is [overrideTriggerSource] when that is non-null. */
fun getClickstreamTriggerWithCustomTriggerSource(
    triggerSourceNm: String?,
    triggerTypeNm: String?,
    triggerLocationNm: String?,
    triggerObjectNm: String?,
    overrideTriggerSource: String?,
): ClickstreamTrigger = buildTrigger(
    overrideTriggerSource ?: triggerSourceNm,
    triggerTypeNm,
    triggerLocationNm,
    triggerObjectNm,
)

private fun buildTrigger(
    triggerSourceNm: String?,
    triggerTypeNm: String?,
    triggerLocationNm: String?,
    triggerObjectNm: String?,
): ClickstreamTrigger = ClickstreamTrigger.Builder()
    .triggerSourceNm(triggerSourceNm)
    .triggerTypeNm(triggerTypeNm)
    .triggerLocationNm(triggerLocationNm)
    .triggerObjectNm(triggerObjectNm)
    .build()
