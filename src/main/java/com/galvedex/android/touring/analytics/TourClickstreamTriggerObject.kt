/*
 * Internal enum giving the trigger-object string for each UI component; NONE supplies an explicit
 * placeholder string rather than null.
 */
package com.galvedex.android.touring.analytics

internal enum class TourClickstreamTriggerObject(
    val value: String
) {
    NONE("no_trigger_object"),
    TOUR_FORM_LIGHTBOX("tour_form_lightbox"),
    INLINE_TOUR_FORM("inline_tour_form"),
    /**
     * Here, and for TOUR_MANAGEMENT and TOUR_UPGRADES_DATETIME_SELECTOR, the name and the string
     * differ, so search logged data by value.
     */
    CONFIRMATION("confirmation_component"),
    INSTANT_BOOK_QUESTIONNAIRE("instant_book_questionnaire"),
    TOUR_MANAGEMENT("tour_management_component"),
    POST_SUBMIT_QUESTIONNAIRE("post_submit_questionnaire"),
    TOUR_UPGRADES_DATETIME_SELECTOR("tour_upgrade_datetime_selector"),
    /**
     * The value joins a component and a sub-part with a pipe.
     */
    STICKY_FOOTER("property_details_component|overview_sticky_footer"),
    OVERFLOW_MENU("overflow_menu"),
    CONTACT_FORM_LIGHTBOX("contact_form_lightbox"),
    INLINE_CONTACT_FORM("inline_contact_form"),
    INLINE_TOUR_COMPONENT("inline_tour_component"),
    PHOTO_CONTACT_COMPONENT("photo_contact_component"),
    YOUR_AGENT_OVERVIEW_BOTTOM_SHEET("your_agent_overview_bottom_sheet"),
    MY_AGENT_CONFIRMATION_MODAL("my_agent_confirmation_modal")
}
