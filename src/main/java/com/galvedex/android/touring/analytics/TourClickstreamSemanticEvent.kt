/*
 * Maps each semantic event constant to the lowercase, underscore-separated string stored in value;
 * being internal, it is visible only inside this module.
 */
package com.galvedex.android.touring.analytics

internal enum class TourClickstreamSemanticEvent(
    val value: String
) {
    REQUEST_CONTACT_START("request_contact_start"),
    REQUEST_TOUR_START("request_tour_start"),
    REQUEST_CONTACT_COMPLETE("request_contact_complete"),
    CLICK_NAV("click_nav"),
    VIEW_CONTENT("view_content"),
    SCHEDULE_TOUR("schedule_tour"),
    DECLINE("decline"),
    CLOSE_MODAL("close_modal"),
    CALL_REQUEST("call_request"),
    YOUR_AGENT_OVERVIEW_ENTRYPOINT("your_agent_overview_entrypoint"),
    AGENT_PROFILE_ENTRYPOINT("agent_profile_entrypoint"),
    REMOVE_AS_AGENT_REQUEST("remove_as_agent_request"),
    REMOVE_AS_AGENT_COMPLETE("remove_as_agent_complete"),
    REMOVE_AS_AGENT_CANCELED("remove_as_agent_canceled"),
    CONFIRM_MY_AGENT_COMPLETE("confirm_my_agent_complete"),
    REQUEST_NEW_AGENT_COMPLETE("request_new_agent_complete"),
    /**
     * The trailing semicolon closes the entry list, so members can be added below without touching
     * the entries.
     */
    ;
}
