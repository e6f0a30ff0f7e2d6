/*
 * Maps each tracked pre-approval and contact-center event to the four identifiers of its analytics
 * envelope, and builds an Envelope from them on demand. Entries hold only constant strings, so an
 * entry always yields the same envelope values. The semantic and trigger enums beside this one
 * supply the other blocks, and nothing in these enums ties an entry of one to an entry of another.
 */
package com.galvedex.android.finance.prequalification.analytics.datablocks

import com.galvedex.android.analytics.blocks.getEnvelope
import com.galvedex.android.zganalytics.schema.v2.Envelope

/**
 * All four ids are kept as strings. Every entry here uses "1" for both the type version and the
 * template version.
 */
enum class DPAClickStreamEnvelopeInfo(
    val eventTypeId: String,
    val eventTypeVersionId: String,
    val eventTemplateId: String,
    val eventTemplateVersionId: String
) {
    CLICK_VIEW_CONTACT_INFO(
        eventTypeId = "5481",
        eventTypeVersionId = "1",
        eventTemplateId = "300",
        eventTemplateVersionId = "1"
    ),
    VIEW_CONTACT_PAGE(
        eventTypeId = "5465",
        eventTypeVersionId = "1",
        eventTemplateId = "300",
        eventTemplateVersionId = "1"
    ),
    CLICK_GENERIC_ZHL_NUMBER(
        eventTypeId = "5469",
        eventTypeVersionId = "1",
        eventTemplateId = "300",
        eventTemplateVersionId = "1"
    ),
    CLICK_SPECIFIC_LO_CONTACT_DETAIL(
        eventTypeId = "5467",
        eventTypeVersionId = "1",
        eventTemplateId = "300",
        eventTemplateVersionId = "1"
    ),
    /**
     * Has the same four values as PRE_APPROVAL_DASHBOARD_FAQ_CLICKED, so the two entries produce
     * identical envelopes.
     */
    CLICK_LO_PROFILE_PICTURE(
        eventTypeId = "5483",
        eventTypeVersionId = "1",
        eventTemplateId = "301",
        eventTemplateVersionId = "1"
    ),
    CLICK_LO_EMAIL(
        eventTypeId = "5461",
        eventTypeVersionId = "1",
        eventTemplateId = "300",
        eventTemplateVersionId = "1"
    ),
    PRE_APPROVAL_DASHBOARD_VIEWED(
        eventTypeId = "5477",
        eventTypeVersionId = "1",
        eventTemplateId = "300",
        eventTemplateVersionId = "1"
    ),
    PRE_APPROVAL_DASHBOARD_FAQ_CLICKED(
        eventTypeId = "5483",
        eventTypeVersionId = "1",
        eventTemplateId = "301",
        eventTemplateVersionId = "1"
    ),
    PRE_APPROVAL_DASHBOARD_SECTION_ENTERED(
        eventTypeId = "5473",
        eventTypeVersionId = "1",
        eventTemplateId = "300",
        eventTemplateVersionId = "1"
    ),
    /**
     * Has the same four values as PRE_APPROVAL_DASHBOARD_VIEWED, so these two envelopes match as
     * well.
     */
    PRE_APPROVAL_VIEW_L1(
        eventTypeId = "5477",
        eventTypeVersionId = "1",
        eventTemplateId = "300",
        eventTemplateVersionId = "1"
    );

    /**
     * The template id is the receiver of getEnvelope, and the other three values are passed by
     * name, so their order in this call does not matter.
     */
    fun toEnvelope(): Envelope {
        return eventTemplateId.getEnvelope(
            eventTemplateVersionId = eventTemplateVersionId,
            eventTypeId = eventTypeId,
            eventTypeVersionId = eventTypeVersionId
        )
    }
}
