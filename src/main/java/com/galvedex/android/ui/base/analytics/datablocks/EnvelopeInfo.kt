/*
 * Maps each named analytics event to the four string identifiers used to build its Envelope, so
 * callers pick a constant and read block instead of passing raw ids around. Each constant stores a
 * template id, template version, type id and type version in constructor order. The block getter
 * hands exactly those four strings, in that same order, to getEnvelope and returns whatever
 * Envelope it produces. The enum itself keeps no mutable state and requires no call order; reading
 * block on one constant does not affect any other.
 */
package com.galvedex.android.ui.base.analytics.datablocks

import com.galvedex.android.analytics.blocks.getEnvelope
import com.galvedex.android.zganalytics.schema.v2.Envelope

/**
 * All four parameters are Strings, so the compiler cannot catch two of them swapped inside an
 * entry. Position alone decides which field a value lands in: ("16", "1", "699", "1") gives
 * eventTemplateId "16", eventTemplateVersionId "1", eventTypeId "699" and eventTypeVersionId "1".
 * Values are stored exactly as written, with no parsing, trimming or range checks. Every entry in
 * this list passes "1" as the template version.
 */
enum class EnvelopeInfo(
    val eventTemplateId: String,
    val eventTemplateVersionId: String,
    val eventTypeId: String,
    val eventTypeVersionId: String
) {
    /**
     * Constants may share a template id and template version and differ only in type id and type
     * version. Of these first seven entries, six use template "16" with version "1", while
     * REMOVE_ALL_REGIONS uses "208". Shared values are allowed, because each constant is distinct
     * by its own identity, not by the strings it carries.
     */
    VOICE_HOME_SEARCH_MAP("16", "1", "699", "1"),
    /**
     * VIEW_SEARCH_RESULTS.block evaluates to getEnvelope("16", "1", "617", "2"). Its type version
     * is "2" rather than the "1" carried by most of its neighbours.
     */
    VIEW_SEARCH_RESULTS("16", "1", "617", "2"),
    REMOVE_SEARCH_REGION("16", "1", "1016", "1"),
    REMOVE_ALL_REGIONS("208", "1", "1100", "3"),
    MANUAL_HOME_SEARCH("16", "1", "735", "1"),
    NLS_SEARCH_RESPONSE("16", "1", "3136", "1"),
    SUGGESTED_HOME_SEARCH("16", "1", "736", "1"),
    VIEW_MORE_MENU("37", "1", "620", "1"),
    SEARCH_MAP_INTERACTION("16", "1", "737", "2"),
    SAVE_SEARCH_FROM_MAP_OR_LIST("108", "1", "626", "2"),
    SAVE_SEARCH_ABANDON("110", "1", "4066", "1"),
    SAVE_SEARCH_SUBMIT("110", "1", "1012", "1"),
    UPDATES_TAB_IMPRESSION("232", "1", "4806", "1"),
    VIEW_UPDATES_TAB("234", "1", "631", "2"),
    SAVE_HOME_FROM_UPDATES_TAB("235", "1", "632", "5"),
    UNSAVE_HOME_FROM_UPDATES_TAB("235", "1", "3668", "3"),
    SAVED_HOMES_THIRTY_SECOND_VIEW("33", "1", "2615", "1"),
    SAVED_HOMES_HDP_CLICK("33", "1", "2616", "1"),
    SAVED_HOMES_SAVE_HOME("33", "1", "2617", "1"),
    SAVED_HOMES_UNSAVE_HOME("33", "1", "2618", "1"),
    SAVED_HOMES_HDP_PHOTO_CAROUSEL("33", "1", "2619", "1"),
    DRAW_SEARCH_MAP("16", "1", "140", "1"),
    CANCEL_DRAW_SEARCH_MAP("2", "1", "1102", "1"),
    CLICK_SEARCH_BAR("16", "1", "142", "1"),
    VIEW_SAVED_SEARCH_MAP("12", "1", "1020", "1"),
    AUTOCOMPLETE_RESULT_RETURNED("6", "1", "1000", "2"),
    /**
     * Template ids can be a single character, such as "1" here. The text is forwarded unchanged,
     * with no padding or normalisation, so "1" and "01" would reach getEnvelope as different
     * strings.
     */
    SEARCH_BOX_TOGGLE_LISTING_TYPE("1", "1", "1002", "1"),
    OPEN_HDP_FROM_UPDATES_TAB_HOME_RECS("232", "1", "2009", "6"),
    UPDATES_TAB_HOME_REC_IMPRESSION("232", "1", "3673", "5"),
    COLLECTION_FEEDBACK_THUMBS_UP("232", "1", "3735", "1"),
    COLLECTION_FEEDBACK_THUMBS_DOWN("232", "1", "3666", "2"),
    COLLECTION_FEEDBACK_LIKE_REASON("232", "1", "4692", "2"),
    COLLECTION_FEEDBACK_DISLIKE_REASON("232", "1", "3667", "3"),
    OPEN_HDP_FROM_HOME_RECS_LIST("232", "1", "1006", "2"),
    OPEN_HDP_FROM_SAVED_SEARCH_LIST_MAP("196", "1", "1008", "2"),
    OPEN_HDP_FROM_UPDATES_TAB_SAVED_SEARCH("298", "1", "1010", "2"),
    VIEW_HOME_RECOMMENDATION_LIST("232", "1", "1014", "2"),
    VIEW_SAVED_SEARCH_LIST("12", "1", "1018", "1"),
    /**
     * Type versions are not limited to one digit: this entry carries "13". Because the values are
     * strings, a text comparison would order "13" before "2". Code that needs numeric ordering of
     * versions must convert them first.
     */
    EDIT_HOME_SEARCH_FILTERS("165", "1", "1040", "13"),
    OPEN_HDP_FROM_SEARCH_MAP_LIST("106", "1", "1059", "2"),
    ENTER_SAVED_SEARCH_EDIT_MODE("12", "1", "1107", "1"),
    TOGGLE_MAP_MODE("181", "1", "1095", "2"),
    SEARCH_BOX_DISMISS_BUTTON("3", "1", "1097", "1"),
    ADD_REGION_TO_SEARCH("16", "1", "1098", "3"),
    LOCATION_ICON_PRESSED("144", "1", "1099", "2"),
    SEARCH_HERE_BUTTON("16", "1", "3727", "2"),
    CLICK_PAGINATION_SEARCH_RESULTS("144", "1", "1101", "3"),
    MARK_ALL_READ_FROM_UPDATES_TAB("12", "1", "1106", "1"),
    EDIT_SAVED_SEARCH("12", "1", "1109", "1"),
    DELETE_SAVED_SEARCH_FROM_UPDATES_TAB("12", "1", "1108", "1"),
    SHARE_HOME_APP_CHOSEN_SRP("203", "1", "2801", "2"),
    HIDE_HOME_SRP("203", "1", "2799", "2"),
    HIDDEN_HOMES_LIST_ACCOUNT_SCREEN("171", "1", "3361", "1"),
    UPDATES_TAB_GENERIC_IMPRESSION("232", "1", "3734", "1"),
    RENTAL_PROPERTY_CARD_IMPRESSION("430", "1", "2804", "6"),
    SEARCH_LIST_DRAWER_STATE_CHANGE("144", "1", "2639", "2"),
    SEARCH_LIST_DRAWER_TRANSITION_BUTTON_CLICKED("178", "1", "2640", "1"),
    UPDATES_TAB_COLLECTION_SCROLLED("232", "1", "3670", "2"),
    TAP_SCHOOL_ANNOTATION("16", "1", "3985", "1"),
    SCHOOL_CARD_OPENED("16", "1", "3984", "1"),
    SCHOOL_SEARCH_CLEARED("205", "1", "3983", "1"),
    SEE_HOMES_IN_SCHOOL_BUTTON_CLICKED("16", "1", "5048", "1"),
    HIDE_SPELL_CORRECTION_MESSAGE("6", "1", "6200", "1"),
    SAVED_SEARCH_QUICK_EDIT_DRAWER_OPENED("12", "1", "5484", "1"),
    SAVED_SEARCH_QUICK_EDIT_DRAWER_ACTION("12", "1", "5486", "1"),
    SEE_SIMILAR_CLICKED_SRP("178", "1", "5493", "4"),
    COMPARE_HOMES_CLICKED_SRP("178", "1", "5494", "3"),
    REQUEST_TOUR_CLICKED_SRP("178", "1", "5495", "1"),
    CONTACT_AGENT_CLICKED_SRP("178", "1", "5496", "1"),
    VIEW_NOTIFICATIONS_SCREEN("98", "1", "638", "1"),
    EDIT_NOTIFICATION_SETTING("98", "1", "637", "1"),
    VIEW_ACCOUNT_SETTINGS("171", "1", "1043", "2"),
    LOGIN_FORM_VIEWED("5", "1", "414", "4"),
    LOGIN_SUCCESS("5", "1", "411", "1"),
    REGISTER_SUCCESS("5", "1", "412", "1"),
    LOGIN_ERROR("5", "1", "756", "1"),
    ACCOUNT_REGISTER_ERROR("5", "1", "757", "1"),
    SAVED_HOME_TAB("33", "1", "761", "1"),
    SAVED_HOME_ADD_TAGS("115", "1", "759", "1"),
    COMPARE_CLICK("33", "1", "2274", "1"),
    LAUNCH_COMPARISON_VIEW("117", "1", "2275", "1"),
    COMPARISON_VIEW_SHOWN("117", "1", "2276", "1"),
    COMPARISON_LAUNCH_HDP("117", "1", "2277", "1"),
    COMPARISON_SCROLL_TO_SECTION("117", "1", "2278", "1"),
    PUSH_OPT_IN_SKIPPED_ONBOARDING_PAGE_VIEW("37", "1", "2244", "1"),
    PUSH_OPT_IN_SKIPPED_ONBOARDING_INTERACTION("37", "1", "2245", "1"),
    PUSH_OPT_IN_COMPLETED_ONBOARDING_PAGE_VIEW("37", "1", "2246", "1"),
    PUSH_OPT_IN_COMPLETED_ONBOARDING_INTERACTION("37", "1", "2247", "1"),
    PUSH_NOTIFICATION_DIALOG_PAGE_VIEW("37", "1", "2248", "1"),
    PUSH_NOTIFICATION_DIALOG_INTERACTION("37", "1", "2249", "1"),
    SHARE_CANCELED("112", "1", "2866", "1"),
    HIDE_HOME_FROM_HH_LIST("197", "1", "2865", "2"),
    MORE_MENU_FINANCE_SECTION_CLICK("201", "1", "2758", "3"),
    HDP_CLICK_ON_OVERFLOW_MENU("103", "1", "3662", "1"),
    HDP_CLICK_ON_MAP("103", "1", "3716", "1"),
    HDP_CLICK_ON_MLS_MEDIA("103", "1", "3717", "1"),
    PUSH_OR_DEEP_LINK_OPENED("171", "1", "4024", "2"),
    THIRD_PARTY_AUTH_SELECTION("171", "1", "3994", "1"),
    VIEW_ONBOARDING_PASSWORD_SCREEN("171", "1", "3996", "1"),
    SUBMITS_ON_ONBOARDING_PASSWORD_SCREEN("171", "1", "3998", "1"),
    VIEW_ONBOARDING_REASON_SCREEN("171", "1", "4000", "1"),
    VIEW_ONBOARDING_LOCATION_SCREEN("6", "1", "4002", "1"),
    VIEW_ONBOARDING_PRICE_SCREEN("6", "1", "4004", "1"),
    VIEW_ONBOARDING_BED_SCREEN("6", "1", "4006", "1"),
    BUTTON_TO_SKIP_ONBOARDING_SCREEN("6", "1", "4017", "2"),
    BUTTON_NEXT_ONBOARDING_SCREEN("6", "1", "4019", "2"),
    BUTTON_TO_GO_BACK_FOR_ONBOARDING_SCREENS("6", "1", "4021", "1"),
    SELECT_ONBOARDING_REASON("171", "1", "4515", "1"),
    TAP_ONBOARDING_LOCATION_SEARCH_BAR("171", "1", "4517", "1"),
    TAP_ONBOARDING_LOCATION_CURRENT_LOCATION("171", "1", "4519", "1"),
    TAP_ONBOARDING_BEDS_MIN_DROPDOWN("171", "1", "4523", "1"),
    TAP_ONBOARDING_BEDS_MAX_DROPDOWN("171", "1", "4525", "1"),
    USER_COMPLETES_ONBOARDING("171", "1", "4531", "1"),
    HDP_PAGE_VIEW("103", "1", "746", "2"),
    SHARE_HOME_APP_CHOSEN("112", "1", "273", "2"),
    SHARE_HOME_STARTED("4", "1", "758", "3"),
    SAVE_HOME("103", "1", "1052", "1"),
    UNSAVE_HOME("103", "1", "2790", "3"),
    HIDE_HOME("4", "1", "2645", "1"),
    UNHIDE_HOME("4", "1", "2646", "1"),
    UNHIDE_HOME_TOAST("4", "1", "2648", "1"),
    CLICK_HIDDEN_HOMES_TOAST("4", "1", "2791", "1"),
    CLICK_FINANCE_CHIP("155", "1", "2728", "2"),
    VIEW_FINANCE_CHIP("4", "1", "2729", "2"),
    CLICK_TOOLTIP_FINANCE_CHIP("195", "1", "3812", "1"),
    CHIP_EXPANDED("4", "1", "2832", "1"),
    CHIP_SCROLLED_200("4", "1", "2833", "1"),
    HDP_CONTENT_EXPAND("4", "1", "5682", "1"),
    ADD_OPEN_HOUSE_TO_CAL("4", "1", "5683", "1"),
    PP_BANNER_VIEW("251", "1", "4992", "1"),
    PP_MODULE_VIEW("252", "1", "4994", "1"),
    PP_BANNER_CTA_CLICK("251", "1", "4993", "3"),
    PP_MODULE_CLICK("252", "1", "4995", "1"),
    EDIT_HOME_FACTS("4", "1", "3750", "2"),
    CLAIM_HOME_CLICK("171", "1", "3538", "1"),
    CLAIM_HOME_FIND_HOME_CLICK("171", "1", "3540", "1"),
    CLAIM_HOME_VIEW("37", "1", "661", "1"),
    CLAIMED_HOMES_LIST_VIEW("118", "1", "662", "1"),
    MISO_UPSELL_VIEW("169", "1", "2306", "2"),
    MISO_UPSELL_CTA_CLICK("169", "1", "2307", "2"),
    OWNER_DASHBOARD_VIEW("220", "1", "660", "2"),
    OWNER_DASHBOARD_ADD_3D_TOUR("4", "1", "3845", "1"),
    OWNER_DASHBOARD_ADD_PHOTOS("4", "1", "3847", "1"),
    OWNER_DASHBOARD_LIST_FOR_SALE_BY_OWNER("4", "1", "3849", "1"),
    OWNER_DASHBOARD_LIST_FOR_RENT("4", "1", "3851", "1"),
    OWNER_DASHBOARD_FIND_SELLER_AGENT("4", "1", "3853", "1"),
    RENTAL_BDP_PAGE_VIEW("125", "1", "1073", "1"),
    RENTAL_BDP_UNIT_PAGE_VIEW("125", "1", "1074", "1"),
    /**
     * Type ids do not rise with declaration order. This entry carries "183", well below its
     * neighbours' four-digit values, so nothing should rely on position in the list to infer or
     * look up an id.
     */
    RENTAL_BDP_CALL_INTERACTION("125", "1", "183", "1"),
    RENTAL_BDP_MAP_VIEW("125", "1", "3391", "1"),
    RENTAL_BDP_SHARE_ACTION("140", "1", "720", "1"),
    RENTAL_BDP_SHARE_COMPLETE_ACTION("214", "1", "1050", "2"),
    RENTAL_BDP_PAY_PER_CLICK("125", "1", "2447", "2"),
    RENTAL_BDP_3D_TOUR_CLICK("171", "1", "3362", "1"),
    RENTAL_BDP_SAVE_ACTION("125", "1", "5686", "1"),
    RENTAL_PROPERTY_DETAILS_PHOTO_VIEW("223", "1", "3576", "1"),
    RENTAL_PROPERTY_DETAILS_FORM_INTERACTION("172", "1", "653", "3"),
    RENTAL_MORE_MENU_MESSAGE("171", "1", "2883", "1"),
    RENTAL_RENTER_HUB_CONTACTED_RENTALS_FORM_INTERACTION("141", "1", "694", "3"),
    RENTAL_RENTER_HUB_PROPERTY_CARD("172", "1", "2951", "1"),
    RENTAL_RENTER_HUB_JOURNEY_MODAL("172", "1", "3194", "1"),
    RENTAL_RENTER_HUB_FULL_LISTING("172", "1", "2885", "2"),
    RENTAL_RENTER_HUB_OFF_MARKET_LISTING("172", "1", "2890", "1"),
    RENTAL_RENTER_HUB_WITHDRAW_APPLICATION("71", "1", "2888", "3"),
    RENTAL_RENTER_HUB_ARCHIVE_CONVERSATION("172", "1", "2892", "1"),
    RENTAL_RENTER_HUB_NEXT_CARD_CLICK("172", "1", "2895", "1"),
    RENTAL_RENTER_HUB_VIEW_ALL_APPLICATION("171", "1", "2897", "2"),
    RENTAL_RENTER_HUB_SEE_MESSAGES("172", "1", "2901", "1"),
    RENTAL_RENTER_HUB_EDIT_APPLICATIONS("172", "1", "2903", "2"),
    RENTAL_RENTER_HUB_VIEW_APPLICATION("172", "1", "2905", "1"),
    RENTAL_RENTER_HUB_APPLY_NOW_FORM("172", "1", "2907", "4"),
    RENTAL_RENTER_HUB_CONTINUE_SEARCH("171", "1", "3835", "1"),
    RENTAL_RENTER_HUB_RENTER_PROFILE("171", "1", "2911", "2"),
    RENTAL_RENTER_HUB_SCREEN_VIEW("171", "1", "2913", "1"),
    RENTAL_RENTER_HUB_EMPTY_SCREEN_VIEW("171", "1", "3130", "1"),
    RENTAL_RENTER_HUB_BROWSE_RENTALS("171", "1", "3127", "1"),
    /**
     * RENTAL_APPLICATION_POST_SUBMIT_CLOSED.block calls getEnvelope("344", "1", "7216", "1"). The
     * ids are held as text, so no integer range or overflow applies to them inside this enum,
     * however long they grow.
     */
    RENTAL_APPLICATION_POST_SUBMIT_CLOSED("344", "1", "7216", "1"),
    RENTAL_APPLICATION_POST_SUBMIT_DONE("344", "1", "7219", "2"),
    RENTAL_APPLICATION_POST_SUBMIT_CHECK_BUYABILITY("344", "1", "7222", "1"),
    RENTAL_APPLICATION_POST_SUBMIT_BUYABILITY_NOT_NOW("344", "1", "7225", "1"),
    RENTAL_APPLICATIONS_RENTER_HUB_ALL_APPLICATIONS_PAGE_VIEW("171", "1", "3084", "1"),
    RENTAL_APPLICATIONS_RENTER_HUB_ALL_APPLICATIONS_EMPTY_PAGE_VIEW("171", "1", "3132", "1"),
    RENTAL_APPLICATIONS_BROWSE_RENTAL("171", "1", "3088", "1"),
    RENTAL_APPLICATION_LOAD("71", "1", "4422", "1"),
    RENTAL_APPLICATION_PAYMENT_SUBMITTED("71", "1", "5444", "1"),
    RENTAL_APPLICATION_PAYMENT_SCREEN_LOADED("378", "1", "5933", "2"),
    RENTAL_APPLICATION_PAYMENT_SCREEN_LOADING("378", "1", "5974", "1"),
    RENTAL_APPLICATION_ONBOARDING_APPLY_NOW("71", "1", "4423", "1"),
    RENTAL_APPLICATION_INCOME_HISTORY_STARTED("71", "1", "4424", "1"),
    RENTAL_APPLICATION_REVIEW_SUBMIT("72", "1", "4425", "1"),
    RENTAL_APPLICATION_PERSONAL_INFO_SECTION("71", "1", "4426", "1"),
    RENTAL_APPLICATION_HOUSEHOLD_INFO_SECTION("71", "1", "4427", "1"),
    RENTAL_APPLICATION_RESIDENCE_HISTORY_SECTION("71", "1", "4428", "1"),
    RENTAL_APPLICATION_IDENTITY_VERIFICATION_SECTION("71", "1", "4429", "1"),
    RENTAL_APPLICATION_INCOME_HISTORY_SECTION("71", "1", "4430", "1"),
    RENTAL_APPLICATION_VIEW_EXPERIAN_TERM("71", "1", "4431", "1"),
    RENTAL_APPLICATION_ACCEPT_EXPERIAN_TERM("71", "1", "4432", "1"),
    RENTAL_APPLICATION_VIEW_EXPERIAN_PRIVACY_POLICY("71", "1", "4433", "1"),
    RENTAL_APPLICATION_ACCEPT_EXPERIAN_PRIVACY_POLICY("71", "1", "4434", "1"),
    RENTAL_APPLICATION_AUTHORIZE_EXPERIAN_CIC("71", "1", "4435", "1"),
    RENTAL_APPLICATION_SUBMIT_IDV("71", "1", "4436", "1"),
    RENTAL_APPLICATION_SUBMIT_IDV_WTIH_SSN("71", "1", "4437", "1"),
    RENTAL_APPLICATION_SUBMIT_KBA("71", "1", "4438", "1"),
    RENTAL_APPLICATION_SCREENING_REPORT_SECTION("71", "1", "4439", "1"),
    RENTAL_APPLICATION_SCREENING_REPORT_STARTED("71", "1", "4440", "1"),
    RENTAL_APPLICATION_OVERVIEW_SUBMIT("71", "1", "4441", "1"),
    RENTAL_APPLICATION_WITHDRAW("71", "1", "4442", "1"),
    RENTAL_APPLICATION_BROWNOUT_ERROR("71", "1", "4443", "1"),
    RENTAL_APPLICATION_SUBMIT_ERROR("71", "1", "4444", "1"),
    RENTAL_BDP_UNIT_PICKER_UNIT_CLICK("125", "1", "5062", "1"),
    RENTAL_BDP_UNIT_BED_CHIP_CLICK("125", "1", "5064", "1"),
    RENTALS_BUY_ABILITY_INTERSTITIAL_CLOSED("467", "1", "7199", "1"),
    RENTALS_BUY_ABILITY_INTERSTITIAL_DISPLAYED("467", "1", "7193", "1"),
    RENTALS_BUY_ABILITY_INTERSTITIAL_NEXT_TIME("467", "1", "7202", "2"),
    RENTALS_BUY_ABILITY_INTERSTITIAL_SKIP_TIMEFRAME("467", "1", "7213", "1"),
    RENTALS_BUY_ABILITY_INTERSTITIAL_WHAT_YOU_CAN_AFFORD("467", "1", "7196", "1"),
    ENTER_RICH_MEDIA_FROM_MEDIA_STREAM("105", "1", "672", "1"),
    LEGACY_3D_HOME_TAB_CLICKED("176", "1", "2820", "1"),
    /**
     * Two-digit type ids such as "99" sit in the same list as four-digit ones. Length carries no
     * meaning for this enum; each value is simply forwarded as written.
     */
    HOME_DETAILS_CALL_BUTTON("103", "1", "99", "1"),
    HOME_DETAILS_CONTACT_BUTTON("104", "1", "730", "10"),
    TOUR_CTA_BUTTON("104", "1", "732", "7"),
    NATIVE_CONTACT_FORM_VIEW("68", "1", "2971", "2"),
    NATIVE_CONTACT_FORM_SUBMIT("68", "1", "2099", "1"),
    GET_MORE_INFO_BUTTON("4", "1", "2797", "1"),
    GET_AUCTION_DETAILS_BUTTON("4", "1", "2683", "1"),
    IMPRESSION("139", "1", "1987", "1"),
    YOUR_ZILLOW_AVATAR_CLICK("171", "1", "3799", "2"),
    PROFILE_SIGN_OUT("171", "1", "3797", "3"),
    PROFILE_CANCEL_SIGN_OUT("171", "1", "3791", "3"),
    PROFILE_CONFIRM_SIGN_OUT("171", "1", "3794", "3"),
    RENTERS_INSURANCE_UPSELL_VIEW("171", "1", "4463", "1"),
    RENTERS_INSURANCE_LEARN_MORE_CLICK("171", "1", "4464", "1"),
    RENTERS_INSURANCE_NOT_RIGHT_NOW_SURVEY("171", "1", "4465", "1"),
    RENTERS_INSURANCE_PUSH_NOTIFICATION_OPENED("171", "1", "4462", "1"),
    CTA_BOTTOM_SHEET_IMPRESSION("68", "1", "5968", "1"),
    /**
     * This last constant has no trailing comma. Any entry appended after it needs a comma added
     * here and must stay above the semicolon. Adding, removing or reordering constants changes
     * their ordinal values and the order returned by values(), but leaves every other constant's
     * ids untouched.
     */
    CTA_BOTTOM_SHEET_DISMISSED("68", "1", "5969", "1")
    /**
     * The semicolon closes the constant list. It is required because the enum declares a member,
     * block, after its entries; without it the property declaration would not parse.
     */
    ;

    /**
     * Computed on every read, because the getter has no backing field: each access calls
     * getEnvelope again with this constant's four ids instead of returning a stored Envelope.
     * Whether repeated reads yield the same or equal objects depends on getEnvelope. For example,
     * SAVE_HOME.block calls getEnvelope("103", "1", "1052", "1"). The argument order must match
     * getEnvelope's parameter order, since all four are strings and a swap would compile silently.
     */
    val block: Envelope
        get() = getEnvelope(
            eventTemplateId,
            eventTemplateVersionId,
            eventTypeId,
            eventTypeVersionId,
        )
}
