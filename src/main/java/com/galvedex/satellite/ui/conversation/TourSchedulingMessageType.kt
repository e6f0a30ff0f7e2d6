package com.galvedex.satellite.ui.conversation

/**
 * This is the list of all the possible tour messages
 * that can be shown in the conversation.
 *
 */
enum class TourSchedulingMessageType(val value: String) {
    /**
     * Each value is the camelCase wire string for its constant. Renaming a constant keeps the wire
     * string, but editing a value changes what it matches.
     */
    TOUR_CONFIRMED("tourConfirmed"),
    TOUR_REQUEST_QUICK("tourRequestQuick"),
    TOUR_INSTANT_BOOKED("tourInstantBooked"),
    TOUR_DECLINED("tourDeclined"),
    TOUR_CANCELED("tourCanceled"),
    TOUR_CANCELED_BY_RENTER("tourCanceledByRenter"),
    TOUR_REQUEST_CANCELED_BY_RENTER("tourRequestCanceledByRenter"),
    TOUR_RESCHEDULED_INSTANT("tourRescheduledInstant"),
    TOUR_RESCHEDULED_REVIEW("tourRescheduledReview"),
    TOUR_RESCHEDULED_CONFIRMED("tourRescheduledConfirmed"),
    TOUR_REQUEST_EXPIRED("tourRequestExpired")
}
