/*
 * Holds the envelope template and event type IDs, with their versions, for each contacted rentals
 * analytics event, and getBlock wraps them into an Envelope.
 */
package com.galvedex.android.renterhub.impl.analytics.blocks

import com.galvedex.android.analytics.blocks.getEnvelope
import com.galvedex.android.zganalytics.schema.v2.Envelope

/**
 * Envelope info for Contacted Rentals
 */
enum class ContactedRentalsEnvelopeInfo(
    val eventTemplateId: String,
    val eventTemplateVersionId: String,
    val eventTypeId: String,
    val eventTypeVersionId: String,
) {
    /**
     * All four IDs are strings. No two entries share an eventTypeId, while template IDs such as
     * 171 and 172 repeat across entries.
     */
    RENTAL_RENTER_HUB_SCREEN_VIEW("171", "1", "2913", "1"),
    RENTAL_RENTER_HUB_EMPTY_SCREEN_VIEW("171", "1", "3130", "1"),
    RENTAL_RENTER_HUB_JOURNEY_MODAL("172", "1", "3194", "1"),
    RENTAL_RENTER_HUB_OFF_MARKET_LISTING("172", "1", "2890", "1"),
    RENTAL_RENTER_HUB_FULL_LISTING("172", "1", "2885", "2"),
    RENTAL_RENTER_HUB_NEXT_CARD_CLICK("172", "1", "2895", "1"),
    RENTAL_RENTER_HUB_PROPERTY_CARD("172", "1", "2951", "1"),
    RENTAL_RENTER_HUB_RENTER_PROFILE("171", "1", "2911", "2"),
    RENTAL_RENTER_HUB_CONTACTED_RENTALS_FORM_INTERACTION("141", "1", "694", "3"),
    RENTAL_RENTER_HUB_WITHDRAW_APPLICATION("71", "1", "2888", "3"),
    RENTAL_RENTER_HUB_ARCHIVE_CONVERSATION("172", "1", "2892", "1"),
    RENTAL_RENTER_HUB_SEE_MESSAGES("172", "1", "2901", "1"),
    RENTAL_RENTER_HUB_EDIT_APPLICATIONS("172", "1", "2903", "2"),
    RENTAL_RENTER_HUB_VIEW_APPLICATION("172", "1", "2905", "1"),
    RENTAL_RENTER_HUB_APPLY_NOW_FORM("172", "1", "2907", "4"),
    RENTAL_RENTER_HUB_CONTINUE_SEARCH("171", "1", "3835", "1"),
    RENTAL_RENTER_HUB_BROWSE_RENTALS("171", "1", "3127", "1");

    /**
     * Arguments go by name, so the order of the constructor fields does not matter here. For
     * RENTAL_RENTER_HUB_FULL_LISTING this passes template 172 version 1 and type 2885 version 2.
     */
    fun getBlock(): Envelope = getEnvelope(
        eventTemplateId = eventTemplateId,
        eventTemplateVersionId = eventTemplateVersionId,
        eventTypeId = eventTypeId,
        eventTypeVersionId = eventTypeVersionId
    )
}
