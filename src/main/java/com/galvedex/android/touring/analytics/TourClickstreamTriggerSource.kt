/*
 * Public enum mapping each trigger source to the string kept in value; many names differ from
 * their strings, so match logged data by value rather than by constant name.
 */
package com.galvedex.android.touring.analytics

enum class TourClickstreamTriggerSource(
    val value: String
) {
    /**
     * The two schedule entries map to different button strings, submit tour request versus
     * schedule tour, so standard and instant-book tours stay distinguishable.
     */
    SCHEDULE_STANDARD_TOUR("button_to_submit_tour_request"),
    SCHEDULE_INSTANT_BOOK_TOUR("button_to_schedule_tour"),
    SUBMIT_FORM("button_to_submit_form"), // submit form button
    INSTANT_BOOK_FORM("instant_book_form"),
    TOUR_REQUEST_FORM("tour_request_form"),
    TOUR_REQUEST("tour_request"),
    INSTANT_BOOK_QUESTIONNAIRE("instant_book_questionnaire"),
    TOUR_MANAGEMENT("tour_management"),
    /**
     * HOME_DETAILS and DIRECTIONS name the destination while their strings name the button, for
     * example DIRECTIONS becomes button_to_go_to_map.
     */
    HOME_DETAILS("button_to_go_to_home_details"),
    DIRECTIONS("button_to_go_to_map"),
    CANCEL_TOUR("button_to_cancel_tour"),
    BUTTON_TO_RESCHEDULE_TOUR("button_to_reschedule_tour"),
    POST_SUBMIT_QUESTIONNAIRE("post_submit_questionnaire"),
    TOUR_UPGRADES_DATETIME_SELECTOR("tour_upgrade_datetime_selector"),
    DECLINE_BUTTON("button_to_decline"),
    CONTACT_FORM("contact_form"),
    CONTACT_FORM_SUBMIT_BUTTON("button_to_complete_contact_agent_form"), // submit button
    BUTTON_TO_CLOSE_FORM("button_to_close_form"),
    CALL_BUTTON_AGENT("call_button_agent"),
    BUTTON_TO_REQUEST_TOUR_TIME("button_to_request_tour_time"),
    MY_AGENT_CONFIRMATION_MODAL("my_agent_confirmation_modal"),
    /**
     * These four pair a form with a suffix; the suffix is kept as it stands, in lowercase in the
     * value and uppercase in the name.
     */
    TOUR_REQUEST_FORM_WITH_ZGMI("tour_request_form_with_zgmi"),
    CONTACT_FORM_WITH_ZGMI("contact_form_with_zgmi"),
    TOUR_REQUEST_FORM_WITH_ZHL("tour_request_form_with_zhl"),
    CONTACT_FORM_WITH_ZHL("contact_form_with_zhl"),
    BUTTON_TO_VIEW_YOUR_AGENT_OVERVIEW("button_to_view_your_agent_overview"),
    BUTTON_TO_VIEW_PROFILE("button_to_view_profile"),
    BUTTON_TO_REMOVE_AS_AGENT("button_to_remove_as_agent"),
    BUTTON_TO_CONFIRM_REMOVE_AS_AGENT("button_to_confirm_remove_as_agent"),
    BUTTON_TO_KEEP_AS_AGENT("button_to_keep_as_agent"),
    BUTTON_TO_OPEN_TOUR_REQUEST_FORM("button_to_open_tour_request_form"),
    BUTTON_TO_CONTINUE_WITH_AGENT("button_to_continue_with_agent"),
    BUTTON_TO_REQUEST_NEW_AGENT("button_to_request_new_agent")
}
