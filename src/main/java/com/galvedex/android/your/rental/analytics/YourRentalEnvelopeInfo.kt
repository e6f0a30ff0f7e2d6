/*
 * Maps each Your Rental analytics event to the template and type identifiers of its envelope and
 * builds the Envelope from them.
 */
package com.galvedex.android.your.rental.analytics

import com.galvedex.android.zganalytics.schema.v2.Envelope

/**
 * Both entries share the template id and both version ids; only eventTypeId tells them apart.
 */
internal enum class YourRentalEnvelopeInfo(
    val eventTemplateId: String,
    val eventTemplateVersionId: String,
    val eventTypeId: String,
    val eventTypeVersionId: String
) {
    // Your Rental: Entry point
    RENTAL_YOUR_RENTAL_ENTRY_POINT(
        eventTemplateId = "171",
        eventTemplateVersionId = "1",
        eventTypeId = "6386",
        eventTypeVersionId = "1"
    ),

    // Your Rental: Page View
    RENTAL_YOUR_RENTAL_PAGE_VIEW(
        eventTemplateId = "171",
        eventTemplateVersionId = "1",
        eventTypeId = "6387",
        eventTypeVersionId = "1"
    )
    ;

    /**
     * Builds a fresh Envelope on each call and passes the string ids through unchanged.
     */
    fun getEnvelope(): Envelope {
        return Envelope.Builder()
            .eventTemplateId(eventTemplateId)
            .eventTemplateVersionId(eventTemplateVersionId)
            .eventTypeId(eventTypeId)
            .eventTypeVersionId(eventTypeVersionId)
            .build()
    }
}
