/*
 * Lists success analytics events, the counterparts of FailureEvent, each carrying its event name
 * string in value.
 */
package com.galvedex.android.rentals.messaging.ingress.model

enum class SuccessEvent(val value: String) {
    CACHED_CONVERSATION_COUNTS_SUCCESS("RentalMessagesInbox.cachedConversationCountsSucceeded"),
    GET_RENTER_STATUS_SUCCESS("RentalMessagesInbox.getRenterStatusSucceeded"),
}
