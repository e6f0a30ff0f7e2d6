/*
 * Lists failure analytics events, each carrying its dot-separated event name string in value.
 */
package com.galvedex.android.rentals.messaging.ingress.model

enum class FailureEvent(val value: String) {
    CACHED_CONVERSATION_COUNTS_FAILED("RentalMessagesInbox.cachedConversationCountsFailed"),
    GET_RENTER_STATUS_FAILED("RentalMessagesInbox.getRenterStatusFailed"),
}
