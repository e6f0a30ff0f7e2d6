package com.galvedex.android.miso.questionnaire.analytics.impl

import com.galvedex.android.analytics.blocks.getEnvelope
import com.galvedex.android.zganalytics.schema.v2.Envelope

/**
 * The Envelope Info for the Questionnaire
 */
enum class QuestionnaireEnvelopeInfo(val eventTemplateId: String, val eventTemplateVersionId: String,
                                     val eventTypeId: String, val eventTypeVersionId: String? = null) {
    /**
     * Only QX_INTERACTION carries its own event type version; the other entries leave it null, so
     * getBlock falls back to the caller's version for them.
     */
    ABAD_VIEW("163", "1", "6131"),
    ABAD_INTERACTION("163", "1", "6132"),
    PAGE_VIEW("162", "1", "3002"),
    QX_INTERACTION("162", "1", "3004", "5")

    ;

    /**
     * Retrieves the appropriate Envelope for this event
     * @param eventTypeVersion the event type version to use when this entry has none of its own
     * @return the envelope info block containing the schema template and event information
     */
    fun getBlock(eventTypeVersion: String): Envelope {
        // An entry's own eventTypeVersionId always wins over the argument, so passing a version to
        // QX_INTERACTION has no effect.
        return getEnvelope(
                eventTemplateId,
                eventTemplateVersionId,
                eventTypeId,
                eventTypeVersionId ?: eventTypeVersion
        )
    }
}
