/*
 * Pairs each contacted rentals analytics event with a semantic event name and topic tags, and
 * getBlock turns an entry into a Semantic block, optionally with extra topics.
 */
package com.galvedex.android.renterhub.impl.analytics.blocks

import com.galvedex.android.analytics.blocks.getSemantic
import com.galvedex.android.zganalytics.schema.v2.Semantic

/**
 * Defines semantic infos for the Contacted Rentals analytics blocks.
 */
enum class ContactedRentalsSemanticInfo(
    val semanticEventNm: String,
    val topicTagTxt: List<String>
) {
    /**
     * Each entry's tag list is built once with arrayListOf when the enum is initialised, and
     * getBlock hands over that same list on every call.
     */
    RENTAL_RENTER_HUB_VIEW_CONTENT("view_content", arrayListOf("renter_hub")),
    RENTAL_RENTER_HUB_OFF_MARKET_LISTING("view_off_market_listing_details", arrayListOf("renter_hub")),
    RENTAL_RENTER_HUB_FULL_LISTING("view_full_listing_details", arrayListOf("renter_hub")),
    RENTAL_RENTER_HUB_NEXT_CARD_CLICK("click_next_step_card", arrayListOf("renter_hub")),
    RENTAL_RENTER_HUB_PROPERTY_CARD_CLICK("open_property_card", arrayListOf("renter_hub")),
    RENTAL_RENTER_HUB_RENTER_PROFILE("fill_in_renter_profile", arrayListOf("renter_hub")),
    /**
     * Unlike the others, this entry carries four topic tags rather than one.
     */
    RENTAL_RENTER_HUB_CONTACTED_RENTALS_FORM("request_contact_start", arrayListOf("tour_request", "ask_question", "request_to_apply", "book_tour_now")),
    /**
     * This is the only entry tagged rental_application instead of renter_hub.
     */
    RENTAL_RENTER_HUB_WITHDRAW_APPLICATION("withdraw_application", arrayListOf("rental_application")),
    RENTAL_RENTER_HUB_ARCHIVE_CONVERSATION("archive_conversation", arrayListOf("renter_hub")),
    RENTAL_RENTER_HUB_SEE_MESSAGES("see_message", arrayListOf("renter_hub")),
    RENTAL_RENTER_HUB_EDIT_APPLICATIONS("edit_rental_application", arrayListOf("renter_hub")),
    RENTAL_RENTER_HUB_VIEW_APPLICATION("go_to_rental_application", arrayListOf("renter_hub")),
    RENTAL_RENTER_HUB_APPLY_NOW("rental_application_pre-start", arrayListOf("renter_hub")),
    RENTAL_RENTER_HUB_CONTINUE_SEARCH("search_listings", arrayListOf("renter_hub")),
    RENTAL_RENTER_HUB_BROWSE_RENTALS("continue_search_rentals_empty_state", arrayListOf("renter_hub"))
    /**
     * The semicolon ends the entry list, which Kotlin requires before the enum can declare
     * getBlock.
     */
    ;
    /**
     * The event name and topic tags come from this enum; a non-empty [topicList] is appended to
     * the tags.
     */
    fun getBlock(topicList: List<String>? = null): Semantic = getSemantic(semanticEventNm, topicTagTxt, topicList)
}
