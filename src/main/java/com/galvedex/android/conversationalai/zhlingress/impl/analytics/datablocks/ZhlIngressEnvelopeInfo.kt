/*
 * Envelope IDs for the three ingress events; all share template 450 version 1 and type version 2,
 * so only eventTypeId tells them apart.
 */
package com.galvedex.android.conversationalai.zhlingress.impl.analytics.datablocks

enum class ZhlIngressEnvelopeInfo(
    val eventTemplateId: String,
    val eventTemplateVersionId: String,
    val eventTypeId: String,
    val eventTypeVersionId: String
) {
    /**
     * Type IDs step by two across the entries: 6770, 6772, 6774.
     */
    PERSONALIZED_PROMPT_VIEW(
        eventTemplateId = "450",
        eventTemplateVersionId = "1",
        eventTypeId = "6770",
        eventTypeVersionId = "2"
    ),
    PERSONALIZED_PROMPT_CLICK(
        eventTemplateId = "450",
        eventTemplateVersionId = "1",
        eventTypeId = "6772",
        eventTypeVersionId = "2"
    ),
    TYPE_YOUR_OWN_QUESTION_CLICK(
        eventTemplateId = "450",
        eventTemplateVersionId = "1",
        eventTypeId = "6774",
        eventTypeVersionId = "2"
    )
}
