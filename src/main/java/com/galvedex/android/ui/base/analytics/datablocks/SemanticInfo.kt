/*
 * Maps each named analytics interaction to a fixed semantic event name plus a list of topic tags,
 * and turns a chosen entry into a schema Semantic block on request. Callers pick a constant and
 * call getBlock, optionally adding their own topics. The constant's two stored values and those
 * topics are handed unchanged to getSemantic, which builds the result. Nothing in the enum writes
 * to its stored values after construction, so a constant can be reused from any call site. Because
 * only the name and tags travel into the block, constants that share both give getSemantic the
 * same inputs.
 */
package com.galvedex.android.ui.base.analytics.datablocks

import com.galvedex.android.analytics.blocks.getSemantic
import com.galvedex.android.zganalytics.schema.v2.Semantic

/**
 * Each constant stores two private values. semanticEventNm is the event name passed first to
 * getSemantic, and topicTagTxt holds the constant's built-in topic tags. Leaving out the second
 * argument gives a new empty ArrayList, which works the same here as an explicit listOf(): the
 * field is typed as read-only List and this enum never adds to it. Mixing arrayListOf and listOf
 * across entries changes nothing that can be seen through this class.
 */
enum class SemanticInfo constructor(
    private val semanticEventNm: String,
    private val topicTagTxt: List<String> = ArrayList()
) {
    /**
     * Untagged entries carry only an event name. "view_content" is reused by many constants, for
     * example VIEW_NOTIFICATIONS_SCREEN, LOGIN_FORM_VIEWED and HDP_PAGE_VIEW. With no tags and the
     * same topicList, these pass identical values to getSemantic.
     */
    VIEW_CONTENT("view_content"),
    SEARCH_HOME("search_home"),
    SAVE_HOME("save_home"),
    UPDATES_TAB_UNSAVE_HOME("unsave_home"),
    SAVE_SEARCH("save_search"),
    /**
     * Tags are passed in the order listed, so both spellings, "savedsearch" then "saved_search",
     * reach getSemantic exactly as written.
     */
    SAVE_SEARCH_CANCEL("save_search_cancel", arrayListOf("savedsearch", "saved_search")),
    DRAW_ACTION("draw_action"),
    SEARCH_BOX_FOCUS("search_box_focus"),
    CHANGE_SEARCH_FILTER("change_search_filter"),
    SAVE_FINANCIAL_RESUME("srp_financial_resume_save"),
    VIEW_PROPERTY("see_property"),

    /* SRP ACTION PARAM INFO: START */
    TOGGLE_MAP_MODE("interact_search_map", arrayListOf("map")),
    /**
     * SEARCH_BOX_LOCATION and LIST_DRAWER_LOCATION share the "search_home" name and the "search"
     * tag, and differ only in their second tag. The untagged SEARCH_HOME also uses "search_home".
     */
    SEARCH_BOX_LOCATION("search_home", arrayListOf("search", "search_box")),
    LIST_DRAWER_LOCATION("search_home", arrayListOf("search", "list_drawer")),
    SEARCH_BOX_DISMISS_BUTTON("dismiss_search", arrayListOf("search", "search_box")),
    SEARCH_HERE_BUTTON("search_here", arrayListOf("search")),
    CLICK_SEE_MORE("click_see_more", arrayListOf("search")),
    SEE_UPSELL("see_upsell"),
    /* SRP ACTION PARAM INFO: END */

    /* SRP UPDATES DATA BLOCK INFO: START */
    MARK_AS_READ("mark_as_read"),
    EDIT_SAVED_SEARCH("edit_saved_search"),
    DELETE_SAVED_SEARCH_FROM_UPDATES_TAB("delete_savedsearch", arrayListOf("updates", "saved_search")),
    /**
     * This shares its event name with EDIT_SAVED_SEARCH and SAVED_SEARCH_QUICK_EDIT_DRAWER_ACTION.
     * Only this entry adds ("updates", "saved_search"), so it can be told apart by tag. The other
     * two pass identical values to each other.
     */
    SAVED_SEARCH_QUICK_EDIT_DRAWER_OPENED("edit_saved_search", arrayListOf("updates", "saved_search")),
    SAVED_SEARCH_QUICK_EDIT_DRAWER_ACTION("edit_saved_search"),
    /* SRP UPDATES DATA BLOCK INFO: END */

    SHARE_HOME_APP_CHOSEN_SRP("share_home", arrayListOf("share_home", "search")),
    HIDE_HOME_SRP("hide_home", arrayListOf("hide_home")),
    HIDDEN_HOMES_LIST_ACCOUNT_SCREEN("click_hidden_homes"),
    /**
     * Its tag order ("list_drawer", "search") is the reverse of LIST_DRAWER_LOCATION's ("search",
     * "list_drawer"). The lists go through in the order written.
     */
    SEARCH_LIST_DRAWER_STATE_CHANGE("change_drawer_state", listOf("list_drawer", "search")),
    SEARCH_LIST_DRAWER_TRANSITION_BUTTON_CLICKED("change_search_result_view", listOf("list_drawer", "search")),
    /**
     * An explicit listOf() gives the same empty tag list as leaving the argument out.
     */
    UPDATES_TAB_COLLECTION_SCROLLED("updatestab_swipe_right", listOf()),
    COLLECTION_FEEDBACK_THUMBS_UP("button_collectionfeedbackthumbsup", listOf()),
    COLLECTION_FEEDBACK_THUMBS_DOWN("button_collectionfeedbackthumbsdown", listOf()),
    COLLECTION_FEEDBACK_LIKE_REASON("collectionfeedback_likeoptions", listOf()),
    COLLECTION_FEEDBACK_DISLIKE_REASON("collectionfeedback_dislikeoptions", listOf()),

    /* SRP SCHOOL DATA BLOCK INFO: START */
    TAP_SCHOOL_ANNOTATION("tap_school_annotation", listOf("map")),
    /**
     * The school entries all carry the single "search" tag except the map annotation tap above,
     * which uses "map".
     */
    SCHOOL_CARD_OPENED("open_school_card", listOf("search")),
    SCHOOL_SEARCH_CLEARED("clear_school_search", listOf("search")),
    SEE_HOMES_IN_SCHOOL_BUTTON_CLICKED("show_homes_in_attendance_zone", listOf("search")),
    /* SRP SCHOOL DATA BLOCK INFO: END */

    SEE_SIMILAR_SRP("similar_srp", listOf()),
    COMPARE_HOMES_SRP("compare_srp", listOf()),
    REQUEST_TOUR_SRP("request_tour_srp", listOf()),
    CONTACT_AGENT_SRP("contact_agent_srp", listOf()),

    /* NOTIFICATIONS MODULE INFO: Start */
    VIEW_NOTIFICATIONS_SCREEN("view_content"),
    EDIT_NOTIFICATION_SETTING("edit_notification_settings"),
    /* NOTIFICATIONS MODULE INFO: End */

    /* ACCOUNT ANONYMOUS FLOW: Start */
    VIEW_ACCOUNT_SETTINGS("view_content", arrayListOf("settings")),
    LOGIN_FORM_VIEWED("view_content"),
    LOGIN_SUCCESS("account_login_confirm"),
    REGISTER_SUCCESS("account_register_confirm"),
    LOGIN_ERROR("account_login_error"),
    /**
     * This sends "view_content" with no tags, the same pair as LOGIN_FORM_VIEWED just above. Any
     * difference between their blocks can only come from the topicList given to getBlock.
     */
    ACCOUNT_REGISTER_ERROR("view_content"),
    ADD_TAGS("add_tags"),
    /* ACCOUNT ANONYMOUS FLOW: End */

    /* COMPARE PROPERTY TRACKING: START */
    COMPARE_CLICK("start_compare_selection", arrayListOf("compare_home")),
    LAUNCH_COMPARISON_VIEW("launch_compare_homes", arrayListOf("compare_home")),
    COMPARISON_VIEW_SHOWN("view_content", arrayListOf("compare_home")),
    COMPARISON_LAUNCH_HDP("click_on_compare_listing", arrayListOf("compare_home")),
    /**
     * COMPARISON_VIEW_SHOWN and this entry pass identical values, ("view_content",
     * ["compare_home"]).
     */
    COMPARISON_SCROLL_TO_SECTION("view_content", arrayListOf("compare_home")),
    /* COMPARE PROPERTY TRACKING: END */

    SAVED_HOMES_THIRTY_SECOND_VIEW("sh_dwell_30_seconds"),
    /**
     * The saved-homes entries use "sh_"-prefixed names and have no built-in tags.
     */
    SAVED_HOMES_HDP_CLICK("sh_hdp_click"),
    SAVED_HOMES_SAVE_HOME("sh_save_home"),
    SAVED_HOMES_UNSAVE_HOME("sh_unsave_home"),
    SAVED_HOMES_HDP_PHOTO_CAROUSEL("sh_hdp_photo_carousel"),

    /* OPT IN / EARLY SKIPPER FLOW TRACKING: START */
    OPT_IN_VIEW_CONTENT("view_content", arrayListOf("onboarding", "opt_prompt")),
    OPT_IN_EARLY_SKIPPER_PROMPT_OPTION("select_early_skipper_prompt_option", arrayListOf("onboarding", "opt_prompt")),
    OPT_IN_ONBOARDING_PROMPT_OPTION("select_onboarding_prompt_option", arrayListOf("onboarding", "opt_prompt")),
    /**
     * The permission entries leave out the "onboarding" tag that the first opt-in entries carry.
     * As a result, OPT_IN_VIEW_CONTENT and this entry differ only in that tag.
     */
    OPT_IN_VIEW_CONTENT_PERMISSION("view_content", arrayListOf("opt_prompt")),
    OPT_IN_VIEW_CONTENT_PERMISSION_INTERACTION("select_os_prompt_option", arrayListOf("opt_prompt")),
    /* OPT IN / EARLY SKIPPER FLOW TRACKING: END */

    SHARE_CANCELED("share_home_cancel", arrayListOf("share_home")),

    /**
     * The event name sent is "unhide_all_hidden_homes", tagged "hide_home".
     */
    HIDE_HOME_FROM_HH_LIST("unhide_all_hidden_homes", arrayListOf("hide_home")),

    /* MORE MENU TRACKING: START */
    MORE_MENU_FINANCE_SECTION_CLICK("finance_cta_click", arrayListOf("zgmi", "zhl")),
    /**
     * This adds a third tag, "calculator", to the two used by MORE_MENU_FINANCE_SECTION_CLICK, and
     * both share "finance_cta_click". CLICK_FINANCE_CHIP further down uses the same name with the
     * same two tags in the opposite order.
     */
    MORE_MENU_FINANCE_CLICK_CALC("finance_cta_click", arrayListOf("zgmi", "zhl", "calculator")),
    /* MORE MENU TRACKING: END */

    HDP_CLICK_ON_OVERFLOW_MENU("click_on_overflow_menu"),
    SHOWCASE_HDP_CLICK_ON_MAP("click_on_hdp_map", arrayListOf("showcase")),
    /**
     * SHOWCASE_HDP_CLICK_ON_MAP and this entry share "click_on_hdp_map" and differ only by the
     * "showcase" tag.
     */
    HDP_CLICK_ON_MAP("click_on_hdp_map"),
    HDP_CLICK_ON_MLS_MEDIA("click_mls_photo", arrayListOf("photo")),
    PUSH_OR_DEEP_LINK_OPENED("deeplink_interaction"),

    /* ONBOARDING TRACKING: START */
    THIRD_PARTY_AUTH_SELECTION("third_party_auth_selection", arrayListOf("authentication", "onboarding")),
    /**
     * In the onboarding group each event name matches its constant name in lower case. Only the
     * first three entries also carry "authentication" ahead of "onboarding".
     */
    VIEW_ONBOARDING_PASSWORD_SCREEN("view_onboarding_password_screen", arrayListOf("authentication", "onboarding")),
    SUBMITS_ON_ONBOARDING_PASSWORD_SCREEN("submits_on_onboarding_password_screen", arrayListOf("authentication", "onboarding")),
    VIEW_ONBOARDING_REASON_SCREEN("view_onboarding_reason_screen", arrayListOf("onboarding")),
    VIEW_ONBOARDING_LOCATION_SCREEN("view_onboarding_location_screen", arrayListOf("onboarding")),
    VIEW_ONBOARDING_PRICE_SCREEN("view_onboarding_price_screen", arrayListOf("onboarding")),
    VIEW_ONBOARDING_BED_SCREEN("view_onboarding_bed_screen", arrayListOf("onboarding")),
    BUTTON_TO_SKIP_ONBOARDING_SCREEN("button_to_skip_onboarding_screen", arrayListOf("onboarding")),
    BUTTON_NEXT_ONBOARDING_SCREEN("button_next_onboarding_screen", arrayListOf("onboarding")),
    BUTTON_TO_GO_BACK_FOR_ONBOARDING_SCREENS("button_to_go_back_for_onboarding_screens", arrayListOf("onboarding")),
    SELECT_ONBOARDING_REASON("select_onboarding_reason", arrayListOf("onboarding")),
    TAP_ONBOARDING_LOCATION_SEARCH_BAR("tap_onboarding_location_search_bar", arrayListOf("onboarding")),
    TAP_ONBOARDING_LOCATION_CURRENT_LOCATION("tap_onboarding_location_current_location", arrayListOf("onboarding")),
    TAP_ONBOARDING_BEDS_MIN_DROPDOWN("tap_onboarding_beds_min_dropdown", arrayListOf("onboarding")),
    TAP_ONBOARDING_BEDS_MAX_DROPDOWN("tap_onboarding_beds_max_dropdown", arrayListOf("onboarding")),
    USER_COMPLETES_ONBOARDING("user_completes_onboarding", arrayListOf("onboarding")),
    /* ONBOARDING TRACKING: END */

    HDP_PAGE_VIEW("view_content"),
    /**
     * SHARE_HOME_STARTED sends the bare "share_home" name. SHARE_HOME_APP_CHOSEN_SRP, earlier,
     * sends that name with tags instead of "share_home_complete".
     */
    SHARE_HOME_APP_CHOSEN("share_home_complete", arrayListOf("share_home")),
    SHARE_HOME_STARTED("share_home"),
    SAVE_HOME_HDP("save_home", arrayListOf("save_home")),
    UNSAVE_HOME("unsave_home", arrayListOf("save_home")),
    HIDE_HOME("hide_home", arrayListOf("hide_home")),
    UNHIDE_HOME("unhide_home", arrayListOf("hide_home")),
    /**
     * UNHIDE_HOME_TOAST passes the same name and tag as UNHIDE_HOME. CLICK_HIDDEN_HOMES_TOAST,
     * below, passes the same pair as HIDE_HOME. The toast variants therefore differ only through
     * getBlock's topicList.
     */
    UNHIDE_HOME_TOAST("unhide_home", arrayListOf("hide_home")),
    CLICK_HIDDEN_HOMES_TOAST("hide_home", arrayListOf("hide_home")),
    CLICK_FINANCE_CHIP("finance_cta_click", arrayListOf("zhl", "zgmi")),
    VIEW_FINANCE_CHIP("view_content", arrayListOf("zhl", "zgmi")),
    CLICK_TOOLTIP_FINANCE_CHIP("finance_tool_tip_interaction", arrayListOf("zhl", "zgmi")),
    CHIP_EXPANDED("view_dataview", arrayListOf("hdp_dataview")),
    CHIP_SCROLLED_200("scrolled200px_dataview", arrayListOf("hdp_dataview")),
    HDP_CONTENT_EXPAND("hdp_content_expand", listOf()),
    ADD_OPEN_HOUSE_TO_CAL("open_house_add_to_calendar", listOf()),

    /* PERSONALIZED PAYMENT MODULE START */
    PP_BANNER_VIEW_CONTENT("view_content", arrayListOf("personalized_payment_hdp", "hdp_chip")),
    PP_MODULE_VIEW_CONTENT("view_content", arrayListOf("personalized_payment_hdp", "hdp_spoke")),
    /**
     * The tag order here is ("hdp_chip", "personalized_payment_hdp"), reversed from the two view
     * entries above. getSemantic receives them as listed.
     */
    PP_BANNER_CLICK_CTA("personalized_payment_hdp_chip_interaction", arrayListOf("hdp_chip", "personalized_payment_hdp")),
    PP_MODULE_CLICK("personalized_payment_modal_interaction", arrayListOf("personalized_payment_hdp", "hdp_spoke")),
    /* PERSONALIZED PAYMENT MODULE END */

    /* RENTALS BDP START */
    RENTAL_BDP_VIEW_CONTENT("view_content", arrayListOf("building_details")),
    RENTAL_BDP_CALL("call_request", arrayListOf("call_request")),
    /**
     * This sends the same untagged "share_home" as SHARE_HOME_STARTED. RENTAL_BDP_SAVE likewise
     * sends "save_home" without the tag that SAVE_HOME_HDP adds.
     */
    RENTAL_BDP_SHARE_HOME("share_home"),
    RENTAL_BDP_SHARE_HOME_COMPLETE("share_home_complete", arrayListOf("share_home")),
    RENTAL_BDP_3D_TOUR("view_content", arrayListOf("3d_tour")),
    RENTAL_BDP_SAVE("save_home"),
    /**
     * This carries five tags at once. RENTAL_RENTER_HUB_CONTACTED_RENTALS_FORM sends the same
     * event name with four of them, leaving out "apply_now".
     */
    RENTAL_PROPERTY_FORM("request_contact_start", arrayListOf("tour_request", "ask_question", "request_to_apply", "apply_now", "book_tour_now")),
    /* RENTALS BDP END */

    /* RENTALS RENTER HUB START */
    RENTAL_RENTER_HUB_VIEW_CONTENT("view_content", arrayListOf("renter_hub")),
    RENTAL_RENTER_HUB_CONTACTED_RENTALS_FORM("request_contact_start", arrayListOf("tour_request", "ask_question", "request_to_apply", "book_tour_now")),
    RENTAL_RENTER_HUB_PROPERTY_CARD_CLICK("open_property_card", arrayListOf("renter_hub")),
    RENTAL_RENTER_HUB_FULL_LISTING("view_full_listing_details", arrayListOf("renter_hub")),
    RENTAL_RENTER_HUB_OFF_MARKET_LISTING("view_off_market_listing_details", arrayListOf("renter_hub")),
    RENTAL_RENTER_HUB_WITHDRAW_APPLICATION("withdraw_application", arrayListOf("rental_application")),
    RENTAL_RENTER_HUB_ARCHIVE_CONVERSATION("archive_conversation", arrayListOf("renter_hub")),
    RENTAL_RENTER_HUB_NEXT_CARD_CLICK("click_next_step_card", arrayListOf("renter_hub")),
    RENTAL_RENTER_HUB_VIEW_ALL_APPLICATION("view_all_applications", arrayListOf("renter_hub")),
    RENTAL_RENTER_HUB_SEE_MESSAGES("see_message", arrayListOf("renter_hub")),
    RENTAL_RENTER_HUB_EDIT_APPLICATIONS("edit_rental_application", arrayListOf("renter_hub")),
    RENTAL_RENTER_HUB_VIEW_APPLICATION("go_to_rental_application", arrayListOf("renter_hub")),
    RENTAL_RENTER_HUB_APPLY_NOW("rental_application_pre-start", arrayListOf("renter_hub")),
    RENTAL_RENTER_HUB_CONTINUE_SEARCH("search_listings", arrayListOf("renter_hub")),
    RENTAL_RENTER_HUB_RENTER_PROFILE("fill_in_renter_profile", arrayListOf("renter_hub")),
    RENTAL_RENTER_HUB_BROWSE_RENTALS("continue_search_rentals_empty_state", arrayListOf("renter_hub")),
    /**
     * The post-submit entries tag "renter_buyer" rather than "renter_hub", like the buyability
     * interstitial group further down.
     */
    RENTAL_APPLICATION_POST_SUBMIT_CLOSED("click_applications_post_submit_exit", listOf("renter_buyer")),
    RENTAL_APPLICATION_POST_SUBMIT_DONE("click_applications_post_submit_dashboard", listOf("renter_buyer")),
    RENTAL_APPLICATION_POST_SUBMIT_CHECK_BUYABILITY("view_content", listOf("renter_buyer")),
    RENTAL_APPLICATION_POST_SUBMIT_BUYABILITY_NOT_NOW("skip_buyability_upsell_applications", listOf("renter_buyer")),
    RENTAL_APPLICATIONS_BROWSE_RENTAL("browse_participating_rentals_empty_state", arrayListOf("renter_hub")),
    /* RENTALS RENTER HUB END */

    /* RENTALS APPLICATION START */
    RENTAL_APPLICATION_LOAD("view_content", arrayListOf("rental_application")),
    RENTAL_APPLICATION_ONBOARDING_APPLY_NOW("start_applying", arrayListOf("rental_application")),
    RENTAL_APPLICATION_PAYMENT_SUBMITTED("purchase_rental_application", arrayListOf("rental_application")),
    RENTAL_APPLICATION_PAYMENT_SCREEN_LOADED("view_content", arrayListOf("rental_application")),
    RENTAL_APPLICATION_PAYMENT_SCREEN_LOADING("view_content", arrayListOf("rental_application")),
    RENTAL_APPLICATION_INCOME_HISTORY_STARTED("enter_income_history", arrayListOf("rental_application")),
    RENTAL_APPLICATION_OVERVIEW_SUBMIT("overview_button_submit", arrayListOf("rental_application")),
    RENTAL_APPLICATION_PERSONAL_INFO_SECTION("visit_application_personal_info_section", arrayListOf("rental_application")),
    RENTAL_APPLICATION_HOUSEHOLD_INFO_SECTION("visit_application_household_section", arrayListOf("rental_application")),
    RENTAL_APPLICATION_RESIDENCE_HISTORY_SECTION("visit_application_reshistory_section", arrayListOf("rental_application")),
    RENTAL_APPLICATION_IDENTITY_VERIFICATION_SECTION("visit_application_idv_section", arrayListOf("rental_application")),
    RENTAL_APPLICATION_INCOME_HISTORY_SECTION("visit_application_income_history_section", arrayListOf("rental_application")),
    RENTAL_APPLICATION_VIEW_EXPERIAN_TERM("view_experian_terms", arrayListOf("rental_application")),
    RENTAL_APPLICATION_ACCEPT_EXPERIAN_TERM("accept_experian_terms", arrayListOf("rental_application")),
    RENTAL_APPLICATION_VIEW_EXPERIAN_PRIVACY_POLICY("view_experian_privacy_policy", arrayListOf("rental_application")),
    RENTAL_APPLICATION_ACCEPT_EXPERIAN_PRIVACY_POLICY("accept_experian_privacy_policy", arrayListOf("rental_application")),
    RENTAL_APPLICATION_AUTHORIZE_EXPERIAN_CIC("authorize_experian_cic", arrayListOf("rental_application")),
    RENTAL_APPLICATION_SUBMIT_IDV("submit_IDV", arrayListOf("rental_application")),
    /**
     * "submit_IDV" and "submit_KBA" keep upper-case letters while "submit_idv_with_ssn" is lower
     * case. The strings are forwarded unchanged, so letter case is part of the name.
     */
    RENTAL_APPLICATION_SUBMIT_IDV_WTIH_SSN("submit_idv_with_ssn", arrayListOf("rental_application")),
    RENTAL_APPLICATION_SUBMIT_KBA("submit_KBA", arrayListOf("rental_application")),
    RENTAL_APPLICATION_SCREENING_REPORT_SECTION("visit_application_screening_section", arrayListOf("rental_application")),
    RENTAL_APPLICATION_SCREENING_REPORT_STARTED("next_on_screening_modal", arrayListOf("rental_application")),
    RENTAL_APPLICATION_REVIEW_SUBMIT("rental_application_completed", arrayListOf("rental_application")),
    /**
     * This passes the same pair as RENTAL_RENTER_HUB_WITHDRAW_APPLICATION: "withdraw_application"
     * tagged "rental_application".
     */
    RENTAL_APPLICATION_WITHDRAW("withdraw_application", arrayListOf("rental_application")),
    RENTAL_APPLICATION_BROWNOUT_ERROR("applications_brownout_error", arrayListOf("rental_application")),
    /**
     * RENTAL_APPLICATION_LOAD, both payment-screen entries and this one all pass ("view_content",
     * ["rental_application"]). They are identical unless the caller adds topics.
     */
    RENTAL_APPLICATION_SUBMIT_ERROR("view_content", arrayListOf("rental_application")),

    /* RENTALS APPLICATION END */

    RENTAL_BDP_UNIT_PICKER_UNIT_CLICK("rental_building_spoke_moreunits", listOf()),
    RENTAL_BDP_UNIT_BED_CHIP_CLICK("rental_building_spoke_bedroom_filter", listOf()),

    /* RENTALS BUYABILITY AND NBA REASON */
    RENTALS_BUYABILITY_INTERSTITIAL_CLOSED("exit_buyability_interstitial", listOf("renter_buyer")),
    /**
     * The interstitial entries all use the single "renter_buyer" tag. Only the displayed entry
     * uses "view_content".
     */
    RENTALS_BUYABILITY_INTERSTITIAL_DISPLAYED("view_content", listOf("renter_buyer")),
    RENTALS_BUYABILITY_INTERSTITIAL_NEXT_TIME("skip_buyability_interstitial", listOf("renter_buyer")),
    RENTALS_BUYABILITY_INTERSTITIAL_SKIP_TIMEFRAME("skip_timeframe_buyability_interstitial", listOf("renter_buyer")),
    RENTALS_NEXT_BUYABILITY_INTERSTITIAL("next_buyability_interstitial", listOf("renter_buyer")),
    /* RENTALS BUYABILITY AND NBA REASON */

    /* RICH MEDIA MODULE: START */
    ENTER_RICH_MEDIA_FROM_MEDIA_STREAM_PANO_TILE("see_media", listOf("panotile")),
    /**
     * All four rich-media entries send "see_media" and differ only in their single tag.
     */
    ENTER_RICH_MEDIA_FROM_MEDIA_STREAM_FLOORPLAN_TILE("see_media", listOf("floorplantile")),
    ENTER_RICH_MEDIA_FROM_MEDIA_STREAM_3D_UPSELL("see_media", listOf("3dupsell")),
    LEGACY_3D_HOME_TAB_CLICKED("see_media", listOf("lightbox_nav")),
    /* RICH MEDIA MODULE: END */

    /* INLINE RE-CTA: START */
    CALL_REQUEST("call_request", listOf("call_request")),
    /**
     * This is the untagged form of the name that the next two entries tag with "tour_request" and
     * "contact_request". The same name also appears in the rental form entries with longer tag
     * lists.
     */
    REQUEST_CONTACT_START("request_contact_start", listOf()),
    REQUEST_CONTACT_START_TOUR("request_contact_start", listOf("tour_request")),
    REQUEST_CONTACT_START_CONTACT("request_contact_start", listOf("contact_request")),
    VIEW_CONTACT_FORM("view_content", listOf("contact_request")),
    SUBMIT_CONTACT_FORM("request_contact_complete", listOf("contact_request")),
    GET_MORE_INFO("get_more_info", listOf()),

    /**
     * The auction-details entry reuses the "contact_request" tag from the contact form entries.
     */
    GET_AUCTION_DETAILS("get_auction_details", listOf("contact_request")),
    EDIT_HOME_FACTS("edit_home_facts", listOf("edit_facts")),
    CLAIM_HOME_CLICK("claim_home", listOf("claims")),
    CLAIM_HOME_FIND_HOME_CLICK("claim_home_find_home", listOf("claims")),
    MISO_UPSELL_VIEW("view_content", listOf("miso")),
    MISO_UPSELL_CTA_CLICK("miso_upsell_cta_click", listOf("miso")),
    OWNER_DASHBOARD_ADD_3D_TOUR("add_3d_tour", listOf("3d_tour")),
    OWNER_DASHBOARD_ADD_PHOTOS("add_or_edit_photos", listOf("edit_facts")),
    OWNER_DASHBOARD_LIST_FOR_SALE_BY_OWNER("list_home_for_sale_by_owner", listOf("fsbo")),
    OWNER_DASHBOARD_LIST_FOR_RENT("list_home_for_rent", listOf()),
    OWNER_DASHBOARD_FIND_SELLER_AGENT("find_seller_agent", listOf()),
    /* INLINE RE-CTA: END */

    /* RE-CTA IMPRESSION: Start */
    IMPRESSION("exposure", listOf("exposure", "android", "mobile-app-platform")),
    /* RE-CTA IMPRESSION: END */

    YOUR_ZILLOW_AVATAR_CLICK("click_profile_icon", listOf()),
    /**
     * The sign-out trio and the avatar click above have empty tag lists.
     */
    PROFILE_SIGN_OUT("sign_out", listOf()),
    PROFILE_CANCEL_SIGN_OUT("cancel_sign_out", listOf()),
    PROFILE_CONFIRM_SIGN_OUT("confirm_sign_out", listOf()),

    /* Renters Insurance tracking START */
    RENTERS_INSURANCE_UPSELL_VIEW("view_content", listOf("renters_insurance")),
    /**
     * Each renters insurance entry carries the single "renters_insurance" tag, with its own event
     * name apart from the upsell view.
     */
    RENTERS_INSURANCE_LEARN_MORE_CLICK("start_ri_flow", listOf("renters_insurance")),
    RENTERS_INSURANCE_SURVEY("notrightnow_ri_survey", listOf("renters_insurance")),
    RENTERS_INSURANCE_PUSH_NOTIFICATION_OPENED("click_push_notification", listOf("renters_insurance")),
    /* Renters Insurance tracking END */
    RE_CTA_BOTTOM_SHEET_IMPRESSION("view_content", listOf()),
    /**
     * The semicolon ends the constant list, and the member function must come after it. Adding a
     * constant anywhere but the end changes the ordinal of every constant after it, because
     * ordinals follow declaration order. The names and tags of existing entries are unaffected.
     */
    RE_CTA_BOTTOM_SHEET_DISMISSED("request_contact_dismiss", listOf());

    @JvmOverloads
    fun getBlock(topicList: List<String>? = null): Semantic = getSemantic(semanticEventNm, topicTagTxt, topicList)

}
