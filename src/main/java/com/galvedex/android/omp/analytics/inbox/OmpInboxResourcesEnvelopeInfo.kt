/*
 * Lists the inbox analytics events as OmpEnvelopeInfo entries. Each entry carries the four string
 * ids the interface asks for: the event type, its version, the template and its version.
 */
package com.galvedex.android.omp.analytics.inbox

import com.galvedex.android.omp.analytics.OmpEnvelopeInfo

/**
 * The ids are kept as strings exactly as written. Every entry here uses "1" for both version ids.
 */
enum class OmpInboxResourcesEnvelopeInfo(
    override val eventTypeId: String,
    override val eventTypeVersionId: String,
    override val eventTemplateId: String,
    override val eventTemplateVersionId: String,
) : OmpEnvelopeInfo {

    // Intents

    INBOX_INTENT_SHOW(
        eventTypeId = "6399",
        eventTypeVersionId = "1",
        eventTemplateId = "417",
        eventTemplateVersionId = "1",
    ),

    INBOX_PLACEMENT_VIEW_CARD(
        eventTypeId = "6400",
        eventTypeVersionId = "1",
        eventTemplateId = "417",
        eventTemplateVersionId = "1",
    ),
    INBOX_CLICK_CARD(
        eventTypeId = "6401",
        eventTypeVersionId = "1",
        eventTemplateId = "417",
        eventTemplateVersionId = "1",
    ),
    INBOX_ERROR_CARD(
        eventTypeId = "6402",
        eventTypeVersionId = "1",
        eventTemplateId = "417",
        eventTemplateVersionId = "1",
    ),
    INBOX_CLICK_RETRY_CARD(
        eventTypeId = "6403",
        eventTypeVersionId = "1",
        eventTemplateId = "417",
        eventTemplateVersionId = "1",
    ),
    /**
     * This is the only entry on template "3"; the five entries above all share "417". Each entry
     * has its own type id.
     */
    INBOX_EXPOSURE(
        eventTypeId = "6404",
        eventTypeVersionId = "1",
        eventTemplateId = "3",
        eventTemplateVersionId = "1",
    ),
}
