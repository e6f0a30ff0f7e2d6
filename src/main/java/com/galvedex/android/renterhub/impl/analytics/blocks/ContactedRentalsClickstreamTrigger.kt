/*
 * Defines the clickstream trigger names for each contacted rentals analytics event and turns an
 * entry into a ClickstreamTrigger block. Each entry stores four strings. getBlock forwards them
 * with optional reference and referral URLs, while getBlockWithCustomTriggerObject forwards them
 * with an optional override trigger object. Both methods read only the entry's own fields, so a
 * result depends on nothing but the entry and the arguments.
 */
package com.galvedex.android.renterhub.impl.analytics.blocks

import com.galvedex.android.analytics.blocks.getClickstreamTrigger
import com.galvedex.android.analytics.blocks.getClickstreamTriggerWithCustomTriggerObject
import com.galvedex.android.zganalytics.schema.v2.ClickstreamTrigger

/**
 * The constructor order is location, type, object, source, but both builders pass the fields as
 * source, type, location, object, so a new entry must follow the constructor order, not the call
 * order.
 */
enum class ContactedRentalsClickstreamTrigger(
    val triggerLocationNm: String,
    val triggerTypeNm: String,
    val triggerObjectNm: String,
    val triggerSourceNm: String
) {
    RENTAL_RENTER_HUB_SCREEN_VIEW("contacted_rentals", "view", "no_trigger_object", "contacted_rentals"),
    RENTAL_RENTER_HUB_EMPTY_SCREEN_VIEW("contacted_rentals", "impression", "renter_hub|contacted_rentals", "contacted_rentals_empty"),
    RENTAL_RENTER_HUB_JOURNEY_MODAL_IMPRESSION("contacted_rentals", "impression", "no_trigger_object", "details_modal"),
    /**
     * Entries may share a source name and differ only by object: this one and
     * RENTAL_RENTER_HUB_OFF_MARKET_LISTING_PROPERTY_CARD both use
     * button_to_view_off_market_listing, with details_modal versus property_card|menu.
     */
    RENTAL_RENTER_HUB_OFF_MARKET_LISTING_DETAILS_MODAL("contacted_rentals", "interaction", "details_modal", "button_to_view_off_market_listing"),
    RENTAL_RENTER_HUB_FULL_LISTING_MODAL("contacted_rentals", "interaction", "details_modal", "button_to_view_full_listing"),
    RENTAL_RENTER_HUB_NEXT_CARD_CLICK("contacted_rentals", "interaction", "property_card", "button_to_open_next_step_card"),
    RENTAL_RENTER_HUB_PROPERTY_CARD("contacted_rentals", "interaction", "property_card", "button_to_open_property_card"),
    RENTAL_RENTER_HUB_RENTER_PROFILE_BUTTON("contacted_rentals", "interaction", "renting_navigation_component", "button_to_fill_in_renter_profile"),
    RENTAL_RENTER_HUB_RENTER_PROFILE_ICON("contacted_rentals", "interaction", "renter_profile|renter_profile", "button_to_fill_in_renter_profile"),
    RENTAL_RENTER_HUB_CONTACTED_RENTALS_FORM("contacted_rentals", "interaction", "details_modal", "button_to_open_form"),
    RENTAL_RENTER_HUB_OFF_MARKET_LISTING_PROPERTY_CARD("contacted_rentals", "interaction", "property_card|menu", "button_to_view_off_market_listing"),
    RENTAL_RENTER_HUB_FULL_LISTING_PROPERTY_CARD("contacted_rentals", "interaction", "property_card|menu", "button_to_view_full_listing"),
    RENTAL_RENTER_HUB_WITHDRAW_APPLICATION("contacted_rentals", "interaction", "property_card|menu", "button_to_withdraw_application"),
    RENTAL_RENTER_HUB_ARCHIVE_CONVERSATION("contacted_rentals", "interaction", "property_card|menu", "button_to_archive_conversation"),
    RENTAL_RENTER_HUB_SEE_MESSAGES("contacted_rentals", "interaction", "property_card|menu", "button_to_see_message"),
    RENTAL_RENTER_HUB_EDIT_APPLICATIONS("contacted_rentals", "interaction", "property_card|menu", "button_to_edit_applications"),
    RENTAL_RENTER_HUB_VIEW_APPLICATION("contacted_rentals", "interaction", "property_card|menu", "button_to_view_application"),
    RENTAL_RENTER_HUB_APPLY_NOW("contacted_rentals", "interaction", "property_card|menu", "button_to_open_apply_now_form"),
    RENTAL_RENTER_HUB_CONTINUE_SEARCH("contacted_rentals", "interaction", "property_card|menu", "button_to_continue_rental_search"),
    /**
     * This is the only entry whose location is contacted_rentals_empty instead of
     * contacted_rentals.
     */
    RENTAL_RENTER_HUB_BROWSE_RENTALS("contacted_rentals_empty", "interaction", "contacted_rentals_empty", "button_to_browse_rentals");

    /**
     * Both URLs default to null and are passed by name, and the helper's final parameter always
     * gets null.
     */
    fun getBlock(triggerReferenceUrl: String? = null, referralUrl: String? = null): ClickstreamTrigger =
        getClickstreamTrigger(
            triggerSourceNm,
            triggerTypeNm,
            triggerLocationNm,
            triggerObjectNm,
            triggerReferenceUrl = triggerReferenceUrl,
            referralUrl = referralUrl,
            null
        )

    /**
     * Passes overrideTriggerObject, null by default, alongside the entry's own triggerObjectNm, so
     * the helper receives both.
     */
    fun getBlockWithCustomTriggerObject(overrideTriggerObject: String? = null): ClickstreamTrigger =
        getClickstreamTriggerWithCustomTriggerObject(
            triggerSourceNm,
            triggerTypeNm,
            triggerLocationNm,
            triggerObjectNm,
            overrideTriggerObject
        )
}
