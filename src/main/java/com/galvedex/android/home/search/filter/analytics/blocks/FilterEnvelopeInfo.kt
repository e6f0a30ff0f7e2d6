/*
 * Stores the template and event-type ids, each with its version id, for every filter analytics
 * event, and builds an Envelope from them.
 */
package com.galvedex.android.home.search.filter.analytics.blocks

import com.galvedex.android.analytics.blocks.getEnvelope
import com.galvedex.android.zganalytics.schema.v2.Envelope

enum class FilterEnvelopeInfo(
    val eventTemplateId: String,
    val eventTemplateVersionId: String,
    val eventTypeId: String,
    val eventTypeVersionId: String
) {
    VIEW_SEARCH_FILTER("16", "1", "619", "1"),
    CLICK_RESET_SEARCH_FILTERS("1", "1", "1022", "1"),
    SAVE_SEARCH_FROM_FILTER("108", "1", "627", "1"),
    SAVE_SEARCH_ABANDON("110", "1", "4066", "1"),
    EDIT_HOME_SEARCH_FILTERS("165", "1", "1040", "10"),
    CLICK_SAVE_FINANCIAL_RESUME_FILTERS("6", "1", "5976", "3"),
    CLICK_BUYABILITY_FILTER("6", "1", "7206", "3"),

    /**
     * The semicolon is required to end the entry list before the class body declares members.
     */
    ;

    /**
     * This is computed on every access, not cached, passing the four ids to getEnvelope in
     * constructor order.
     */
    val block: Envelope
        get() = getEnvelope(eventTemplateId, eventTemplateVersionId, eventTypeId, eventTypeVersionId)
}
