/*
 * Lists the analytics envelope identifiers for filter-pill events. The envelope property passes
 * all four ids of an entry to getEnvelope.
 */
package com.galvedex.android.home.search.filter.pills.analytics

import com.galvedex.android.analytics.blocks.getEnvelope
import com.galvedex.android.zganalytics.schema.v2.Envelope

internal enum class FilterPillsClickstreamEnvelope(
    val eventTemplateId: String,
    val eventTemplateVersionId: String,
    val eventTypeId: String,
    val eventTypeVersionId: String
) {
    /**
     * All entries share the same template id and version and differ only by event type id.
     */
    FILTER_PILL_SET_VIEW(eventTemplateId = "427", eventTemplateVersionId = "1", eventTypeId = "6574", eventTypeVersionId = "1"),
    FILTER_PILL_VIEW(eventTemplateId = "427", eventTemplateVersionId = "1", eventTypeId = "6599", eventTypeVersionId = "1"),
    FILTER_PILL_REMOVED(eventTemplateId = "427", eventTemplateVersionId = "1", eventTypeId = "6597", eventTypeVersionId = "1"),
    FILTER_PILLS_SCROLLED(eventTemplateId = "427", eventTemplateVersionId = "1", eventTypeId = "6598", eventTypeVersionId = "1"),
    ;

    /**
     * A new Envelope is built on every read, so the result is not cached.
     */
    val envelope: Envelope
        get() = getEnvelope(eventTemplateId, eventTemplateVersionId, eventTypeId, eventTypeVersionId)
}
