/*
 * Maps each rental messaging clickstream event to its template id, event type id and their
 * versions, all stored as strings, and turns them into an analytics Envelope on demand. Most
 * entries share template "337" version "1" and differ only by event type id and its version.
 */
package com.galvedex.android.rentals.messaging.inbox.analytics

import com.galvedex.android.zganalytics.schema.v2.Envelope

enum class RentalMessagingClickstreamEnvelope(
    val eventTemplateId: String,
    val eventTemplateVersionId: String,
    val eventTypeId: String,
    val eventTypeVersionId: String
) {
    RENTAL_MESSAGES_CONVERSATION_PAGE_VIEW("337", "1", "6382", "1"),
    RENTAL_SATELLITE_MESSAGE_CLICKED("337", "1", "6371", "1"),
    RENTAL_MESSAGES_MESSAGE_TYPE_MENU_SELECT("337", "1", "6368", "1"),
    RENTAL_MESSAGES_INBOX_PAGE_VIEW("171", "1", "3082", "2"),
    RENTAL_CONVERSATION_OVERFLOW_ITEM_TAPPED("337", "1", "6384", "3"),
    RENTAL_REPORT_MESSAGE_DIALOG_CLICKED("337", "1", "6379", "1"),
    RENTAL_CONVERSATION_OVERFLOW_TAPPED("337", "1", "6373", "1"),
    RENTAL_MESSAGES_SEND_MESSAGE("414", "1", "3080", "2"),

    //ZRM Upsell
    ZRM_UPSELL_BANNER("337", "1", "6681", "2");

    /**
     * Creates a new Builder on each call and copies the four stored ids into it unchanged.
     */
    fun envelope(): Envelope = Envelope.Builder()
        .eventTemplateId(eventTemplateId)
        .eventTemplateVersionId(eventTemplateVersionId)
        .eventTypeId(eventTypeId)
        .eventTypeVersionId(eventTypeVersionId)
        .build()
}
