/*
 * Public enum giving each trigger location's string.
 */
package com.galvedex.android.touring.analytics

enum class TourClickstreamTriggerLocation(
    val value: String
) {
    HOME_DETAILS("home_details"),
    TOUR_REQUEST_FORM("tour_request_form"),
    INSTANT_BOOK_FORM("instant_book_form"),
    INSTANT_BOOK_QUESTIONNAIRE("instant_book_questionnaire"),
    TOUR_MANAGEMENT("tour_management"),
    /**
     * Some values join two segments with a pipe, so they are not single tokens.
     */
    HOME_DETAILS_PHOTO("home_details|photo"),
    MY_AGENT_TOUR_FORM("my_agent_tour_form"),
    MY_ZILLOW_SAVED_HOMES("my_zillow|saved_homes")
}
