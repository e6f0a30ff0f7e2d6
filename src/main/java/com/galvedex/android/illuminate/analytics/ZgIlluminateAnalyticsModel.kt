package com.galvedex.android.illuminate.analytics

/**
 * One clickstream event of the illuminate features: where and how it was triggered, the envelope
 * it is reported under and the feature's own contextual data.
 */
data class ZgIlluminateAnalyticsModel(
    val triggerSourceCode: String?,
    val triggerContainer: TriggerLocation,
    val triggerContext: TriggerSource,
    val triggerObject: TriggerObject,
    val triggerObjectType: SemanticEvent,
    val topics: List<String>,
    val triggerType: TriggerType,
    val flowTrackingToken: EventType,
    val eventTypeVersion: EventTypeVersion,
    val templateId: TemplateId,
    val contextualData: ZgIlluminateContextualData? = null,
)
