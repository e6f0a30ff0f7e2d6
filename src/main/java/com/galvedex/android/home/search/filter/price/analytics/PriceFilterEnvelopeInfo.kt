/*
 * Holds the fixed template and event-type ids for the price filter change event and turns them
 * into an analytics Envelope.
 */
package com.galvedex.android.home.search.filter.price.analytics

import com.galvedex.android.analytics.blocks.getEnvelope
import com.galvedex.android.zganalytics.schema.v2.Envelope

enum class PriceFilterEnvelopeInfo(
    val eventTemplateId: String,
    val eventTemplateVersionId: String,
    val eventTypeId: String,
    val eventTypeVersionId: String
) {
    PRICE_FILTER_CHANGE(
        "6",
        "1",
        "7072",
        "2"
    );

    /**
     * Has no backing field, so getEnvelope runs again on every access.
     */
    val block: Envelope
        get() = getEnvelope(eventTemplateId, eventTemplateVersionId, eventTypeId, eventTypeVersionId)
}
