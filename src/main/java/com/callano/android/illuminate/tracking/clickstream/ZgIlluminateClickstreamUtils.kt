package com.callano.android.illuminate.tracking.clickstream

import com.galvedex.android.zganalytics.schema.v2.Clickstream
import com.galvedex.android.zganalytics.schema.v2.ClickstreamTrigger
import com.galvedex.android.zganalytics.schema.v2.Envelope
import com.galvedex.android.zganalytics.schema.v2.IlluminateJourney
import com.galvedex.android.zganalytics.schema.v2.Semantic
import com.galvedex.android.zganalytics.schema.v2.UserInformation

import java.time.LocalDateTime
import java.time.OffsetDateTime
import java.time.ZoneOffset
import java.time.format.DateTimeFormatter

/**
 * Formats the given time as an ISO date time with a UTC offset.
 * Defaults to the current UTC time.
 * @param time pass in a different time if needed. Defaults to now.
 */
private fun getLocalDateTime(time: LocalDateTime = LocalDateTime.now(ZoneOffset.UTC)) = OffsetDateTime
    .of(time, ZoneOffset.UTC)
    .format(DateTimeFormatter.ISO_DATE_TIME)!!


/**
 * Joins the five blocks into one clickstream event; each block comes from its builder below.
 */
fun buildClickstreamLane(
    envelope: Envelope,
    trigger: ClickstreamTrigger,
    semantic: Semantic,
    userInfo: UserInformation,
    illuminateJourney: IlluminateJourney,
) = Clickstream.Builder()
    .envelope(envelope)
    .clickstreamTrigger(trigger)
    .semantic(semantic)
    .userInformation(userInfo)
    .illuminateJourney(illuminateJourney)
    .build()


//U.S. Sage Clickstream Envelope
fun buildClickstreamEnvelopeBlock(eventTypeId: EventType) = Envelope.Builder()
    .eventTemplateId("186") //Same for all event types
    .eventTemplateVersionId("1") //Same for all event types
    .eventTypeId(eventTypeId.value)
    .eventTypeVersionId("1") //Same for all event types
    .eventClientStartDtm(getLocalDateTime())
    .build()


//U.S. Sage Clickstream Trigger
fun buildClickstreamTriggerBlock(
    triggerLocation: TriggerLocation,
    triggerType: TriggerType,
    triggerObject: TriggerObject,
    triggerSource: TriggerSource,
) = ClickstreamTrigger.Builder()
    .triggerLocationNm(triggerLocation.value)
    .triggerTypeNm(triggerType.value)
    .triggerObjectNm(triggerObject.value)
    .triggerSourceNm(triggerSource.value)
    .inputSelectorNm(InputSelector.TOUCH.value)
    .build()


//U.S. Sage Clickstream Semantic
fun buildClickstreamSemantic(semanticEvent: SemanticEvent) = Semantic.Builder()
    .semanticEventNm(semanticEvent.value)
    .build()


/**
 * Both ids may be null and are passed to the builder as given.
 */
fun buildClickstreamUserInfo(zuid: String?, guid: String?) = UserInformation.Builder()
    .zuid(zuid)
    .guid(guid)
    .build()


//U.S. Sage Illuminate Journey block (contextual info block)
fun buildClickstreamIlluminateJourneyContextualBlock(
    goal: String? = null,
    stage: String? = null,
    resource: String? = null,
    location: String? = null
) = IlluminateJourney.Builder().apply {
    // A null argument leaves that field unset on the builder instead of setting it to null.
    goal?.let { selectedGoalTxt(goal) }
    stage?.let { selectedStageTxt(stage) }
    resource?.let { selectedResourceTxt(resource) }
    // The location argument fills the visible module field, not a location field.
    location?.let { visibleModuleTxt(location) }
}.build()
