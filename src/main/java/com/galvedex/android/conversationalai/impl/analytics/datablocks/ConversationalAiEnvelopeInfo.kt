/*
 * Holds the envelope template and type IDs, stored as strings, for the web view close event.
 */
package com.galvedex.android.conversationalai.impl.analytics.datablocks

enum class ConversationalAiEnvelopeInfo(
    val eventTemplateId: String,
    val eventTemplateVersionId: String,
    val eventTypeId: String,
    val eventTypeVersionId: String
) {
    /**
     * Same constant name as the matching trigger and semantic entries.
     */
    CONVERSATIONAL_AI_WEB_VIEW_CLOSED(
        eventTemplateId = "247",
        eventTemplateVersionId = "1",
        eventTypeId = "6782",
        eventTypeVersionId = "1"
    )
}
