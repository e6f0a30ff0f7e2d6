/*
 * Turns the touring enums into analytics schema blocks, each from its enum's value or ids.
 * buildClickstreamLane then joins an envelope, a trigger, a semantic and an optional contact
 * request form into one Clickstream. None of the helpers keeps state. For SUBMIT_STANDARD_TOUR,
 * the envelope gets its template's id and version, then "4103" and "1".
 */
package com.galvedex.android.touring.analytics

import com.galvedex.android.analytics.blocks.getClickstreamTrigger
import com.galvedex.android.analytics.blocks.getEnvelope
import com.galvedex.android.analytics.blocks.getSemantic
import com.galvedex.android.touring.models.ZgTourType
import com.galvedex.android.zganalytics.schema.v2.Clickstream
import com.galvedex.android.zganalytics.schema.v2.ClickstreamTrigger
import com.galvedex.android.zganalytics.schema.v2.ContactRequestForm
import com.galvedex.android.zganalytics.schema.v2.Envelope
import com.galvedex.android.zganalytics.schema.v2.Semantic

/** The touring clickstream blocks, built from the touring enums, and the lane that holds them. */
internal fun buildClickstreamEnvelopeBlock(eventType: TourClickstreamEventType): Envelope = getEnvelope(
    eventType.template.id.toString(),
    eventType.template.version.toString(),
    eventType.id.toString(),
    eventType.version.toString(),
)

/**
 * The shared getClickstreamTrigger takes source, type, location and object in that order, so the
 * arguments are reordered here. url goes only as triggerReferenceUrl and defaults to none.
 */
internal fun buildClickstreamTriggerBlock(
    location: TourClickstreamTriggerLocation,
    type: TourClickstreamTriggerType,
    obj: TourClickstreamTriggerObject,
    source: TourClickstreamTriggerSource,
    url: String? = null,
): ClickstreamTrigger = getClickstreamTrigger(source.value, type.value, location.value, obj.value, triggerReferenceUrl = url)

/**
 * Topic tags keep their list order, an empty list sends an empty tag list, and the last argument
 * is always null.
 */
internal fun buildClickstreamSemantic(
    event: TourClickstreamSemanticEvent,
    topicTags: List<TourClickstreamTopicTag>,
): Semantic = getSemantic(event.value, topicTags.map { it.value }, null)

/** The form the person saw: its title, buttons and fields, the tour type and the tour's id. */
internal fun buildClickstreamContactRequestForm(
    formId: String?,
    interactionType: String?,
    buttons: Array<String>,
    fields: Array<String>,
    tourType: ZgTourType?,
    tmpId: String? = null,
): ContactRequestForm = ContactRequestForm.Builder()
    .formId(formId)
    .titleTxt(interactionType)
    .displayedButtonTxt(buttons.joinToString())
    .displayedFieldTxt(fields.joinToString())
    .tourTypeTxt(tourType?.name)
    .appointmentHashTxt(tmpId)
    .build()

/**
 * Only the contact request form may be null; it is passed to the builder as is.
 */
internal fun buildClickstreamLane(
    envelope: Envelope,
    trigger: ClickstreamTrigger,
    semantic: Semantic,
    contactRequestForm: ContactRequestForm?,
): Clickstream = Clickstream.Builder()
    .envelope(envelope)
    .clickstreamTrigger(trigger)
    .semantic(semantic)
    .contactRequestForm(contactRequestForm)
    .build()
