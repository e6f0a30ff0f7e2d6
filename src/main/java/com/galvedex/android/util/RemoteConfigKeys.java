/*
 * Defines a fixed catalogue of remote configuration entries, each pairing a string key name with a
 * default value and a lock-on-first-read flag. Defaults are held as plain Objects whose runtime
 * class is Boolean, Long or String, so that class is the only type information a key carries. The
 * enum only holds this metadata and never fetches or stores live values itself. Callers either use
 * a constant directly or map a key string back to its constant through getKeyFromName.
 * Constructing a constant with locking turned on logs a warning while the enum class is being
 * initialized.
 */
package com.galvedex.android.util;

/**
 * Declaration order fixes what values() returns and each constant's ordinal(), so inserting a
 * constant in the middle shifts the ordinals of every constant after it.
 */
public enum RemoteConfigKeys {
    /**
     * Boolean defaults are passed as the shared Boolean.FALSE and Boolean.TRUE instances, and this
     * two-argument form leaves lock-on-first-read off.
     */
    AGENT_CSAT_SURVEY_ENABLED("android_agent_csat_survey_enabled", Boolean.FALSE),

    HDP_PRICE_AREA_LINKS_ENABLED("android_hdp_price_area_links_enabled", Boolean.FALSE),

    HOME_RECS_MAP_ENABLED("android_home_recs_map_enabled", Boolean.TRUE),

    BLUE_TO_RED_ENABLED("android_blue_to_red_enabled", Boolean.FALSE),

    /**
     * The default is a String rather than a Boolean, so code reading getDefaultValue() for this
     * key must treat the result as text.
     */
    TEST_KEY("test_key", "default_not_set"),

    /**
     * Uses the three-argument constructor with true, so loading the enum logs the locking warning
     * for this key.
     */
    TEST_LOCKED_KEY("locked_test_key", "i_am_locked", true),

    CANADAV0_ENABLED("android_canadav0_enabled", Boolean.TRUE),
    RENTALS_UPGRADED_NOTIFICATIONS_API_ENABLED("android_rentals_upgraded_notifications_api_enabled", Boolean.TRUE),

    NETWORK_MONITORING_ENABLED("android_network_monitoring_enabled", Boolean.FALSE),

    REUSE_MAP_MARKERS_ENABLED("android_reuse_map_markers_enabled", Boolean.FALSE),
    RENTALS_APPLY_NOW_ENABLED("android_rentals_apply_now_enabled", Boolean.TRUE),
    RENTER_PROFILE_V2("android_renter_profile_v2_enabled", Boolean.TRUE),
    ANDROID_PROFILE_V0("android_profile_v0_enabled", Boolean.TRUE),
    HDP_CALL_BUTTON_ENABLED("android_hdp_call_button_enabled", Boolean.FALSE),
    OFF_MARKET_CASH_OFFER_UPSELL_ENABLED("android_off_market_cash_offer_enabled", Boolean.TRUE),
    OFF_MARKET_PAUSED_UPSELL_ENABLED("android_off_market_paused_upsell_enabled", Boolean.FALSE),
    CONTINGENT_LISTINGS_ENABLED("android_contingent_listings_enabled", Boolean.TRUE),
    ZGANALYTICS_RENTALS_ENABLED("android_zg_analytics_rentals_enabled", Boolean.TRUE),
    HOME_TRACKER_NEW_SAVE_HOME_ENDPOINT_ENABLED("android_home_tracker_new_save_home_endpoint_enabled", Boolean.FALSE),
    ZGANALYTICS_REAL_ESTATE_ENABLED("android_zg_analytics_real_estate_enabled", Boolean.TRUE),
    MODAL_BAL_ENABLED("android_modal_bal_enabled", Boolean.TRUE),
    FIREBASE_PERF_MONITORING_ENABLED("android_firebase_perf_monitoring_enabled", Boolean.FALSE),
    /**
     * The default is a Long, not an Integer, so casting getDefaultValue() to Integer would throw
     * ClassCastException at runtime.
     */
    SAVED_HOME_MAXIMUM("android_saved_home_maximum", Long.valueOf(200)),

    GOOGLE_ID_TOKEN_SIGNIN("android_google_id_token_signin", Boolean.FALSE),

    MEDIA_STREAM_FSBA_DESCRIPTION_ENABLED("android_media_stream_fsba_description_enabled", Boolean.TRUE),
    /**
     * One of only three constants constructed with locking set to true, along with TEST_LOCKED_KEY
     * and ANDROID_DARK_MODE_ENABLED, so it also triggers the constructor warning.
     */
    MULTIFAMILY_FILTER_ENABLED("android_multifamily_filter_enabled", Boolean.TRUE, true),
    CONTINGENT_V2_ENABLED("android_contingent_v2_enabled", Boolean.TRUE),

    MEDIA_STREAM_RENTAL_DESCRIPTION_ENABLED("android_media_stream_rental_description_enabled", Boolean.TRUE),

    AC_FILTER_ENABLED("android_ac_filter_enabled", Boolean.TRUE),
    ANDROID_CCPA_ENABLED("android_ccpa_enabled", Boolean.TRUE),

    ANDROID_ZO_HOME_ACCESS_IDENTITY_VERIFICATION("android_zo_home_access_identity_verification", Boolean.FALSE),

    ANDROID_OMHDP_ESTSALEPRICE_UPSELL("android_omhdp_estsaleprice_upsell", Boolean.FALSE),

    // For onboarding
    ANDROID_NAME_PERSONALIZATION_ONBOARDING_ENABLED("android_name_personalization_onboarding_enabled", Boolean.TRUE),

    MEDIA_STREAM_FS_POTENTIAL_DESCRIPTION("android_media_stream_fs_potential_description_enabled", Boolean.TRUE),

    /**
     * Locking is on here as well, so shouldLockOnFirstRead() returns true for this constant and
     * its warning is logged when the enum is loaded.
     */
    ANDROID_DARK_MODE_ENABLED("android_dark_mode_enabled", Boolean.TRUE, true),

    SAVE_SEARCH_UPSELL_ENABLED("android_save_search_upsell_enabled", Boolean.TRUE),

    ANDROID_SAVED_HOMES_PUSH_UPSELL("android_saved_homes_push_upsell", Boolean.TRUE),

    ANDROID_SRP_TEST("android_srp_test", Boolean.TRUE),

    ANDROID_HIDE_MMM_FILTER_ENABLED("android_hide_mmm_filter_enabled", Boolean.FALSE),

    ANDROID_FLOORPLANS_ENABLED("android_floorplans_enabled", Boolean.TRUE),
    ANDROID_FLASH_MOB_HOME_LOOKUP_ENABLED("android_flash_mob_home_lookup_enabled", Boolean.TRUE),

    ANDROID_HOME_TRACKER_V2_API("android_home_tracker_v2_api", Boolean.TRUE),

    ANDROID_THREE_CONTACT_BUTTONS("android_three_contact_buttons", Boolean.TRUE),

    ANDROID_ZO_ZILLOW_OWNED_FILTER("android_zo_zillow_owned_filter", Boolean.FALSE),

    ANDROID_AMENITIES_OPTIONS_MENU_ENABLED("android_amenities_options_menu_enabled", Boolean.FALSE),

    ANDROID_ZO_HOME_ACCESS_SAFE_MODE("android_zo_home_access_safe_mode", Boolean.FALSE),
    ANDROID_GEOFENCING_ENABLED("android_geofencing_enabled", Boolean.TRUE),

    ANDROID_ZO_HOME_ACCESS_POST_TOUR("android_zo_home_access_post_tour", Boolean.FALSE),

    ANDROID_ECONSENT_ENABLED("android_econsent_enabled", Boolean.FALSE),

    ANDROID_FORGOT_PASSWORD_API_V2_ENABLED("android_forgot_password_api_v2_enabled", Boolean.TRUE),

    ANDROID_UPLOAD_PHOTO_ENABLED("android_upload_photo_enabled", Boolean.FALSE),

    ANDROID_WHATS_NEW_3D_HOMES("android_whats_new_3d_homes", Boolean.TRUE),

    ANDROID_3D_HOMES_TAG_ON_MAP("android_3d_homes_tag_on_map", Boolean.TRUE),
    ANDROID_3D_HOMES_TAG_ON_SAVED_LIST("android_3d_homes_tag_on_saved_list", Boolean.TRUE),
    ANDROID_3D_TOURS_FILTER("android_3d_tours_filter", Boolean.TRUE),
    ANDROID_FEATURE_DQ("android_feature_dq", Boolean.FALSE),
    ANDROID_ZO_UPSELL_BANNER("android_zo_upsell_banner", Boolean.FALSE),
    ANDROID_HOME_LOOKUP_API_V3("android_home_lookup_api_v3", Boolean.TRUE),

    ANDROID_RE_IN_APP_UPDATE("android_re_in_app_update", Boolean.FALSE),
    ANDROID_RENTAL_IN_APP_UPDATE("android_rental_in_app_update", Boolean.FALSE),
    /**
     * An empty String is the default here, unlike the Boolean default of the matching
     * ANDROID_RE_IN_APP_UPDATE flag two lines above.
     */
    ANDROID_RE_IN_APP_UPDATE_INFO("android_re_in_app_update_info", ""),
    // JSON text with "show-parcels" and the parcel tile servers; empty means parcels stay off.
    ANDROID_PARCELS_CONFIGURATION("android_parcels_configuration", ""),
    ANDROID_NEW_REGION_AUTO_COMPLETE_API_ENABLED("android_new_region_auto_complete_api_enabled", Boolean.FALSE),
    ANDROID_RENTAL_IN_APP_UPDATE_INFO("android_rental_in_app_update_info", ""),
    /**
     * The test variants use their own key names with a "test_" prefix, so getKeyFromName resolves
     * them separately from the non-test keys.
     */
    TEST_ANDROID_RE_IN_APP_UPDATE_INFO("test_android_re_in_app_update_info", ""),
    TEST_ANDROID_RENTAL_IN_APP_UPDATE_INFO("test_android_rental_in_app_update_info", ""),

    ANDROID_VERMONT_MESSAGING_COVID_ENABLED("android_vermont_messaging_covid_enabled", Boolean.TRUE),

    ANDROID_ZO_START_AN_OFFER("android_zo_start_an_offer", Boolean.TRUE),

    ANDROID_ALLOW_NATIVE_OWNER_VIEW("android_allow_native_owner_view", Boolean.TRUE),

    ANDROID_RENTAL_AMENITIES_ONBOARDING("android_rental_amenities_onboarding", Boolean.TRUE),

    ANDROID_ZO_ACTIVE_TOUR("android_zo_active_tour", Boolean.TRUE),

    ANDROID_STRONGER_PASSWORD("android_stronger_password", Boolean.TRUE),

    ANDROID_HARRIET_ONBOARDING("android_harriet_onboarding", Boolean.TRUE),

    ANDROID_NYDOS("android_nydos_enabled", Boolean.TRUE),
    ANDROID_SEARCH_RESULT_ZPIDS("android_search_result_zpids", Boolean.TRUE),

    /**
     * Stored as Long.valueOf(2), so numeric readers must unbox through Long or Number rather than
     * Integer.
     */
    ANDROID_UPDATE_TAB_COLLECTIONS_MIN_HOMES("android_update_tab_collections_min_homes", Long.valueOf(2)),
    ANDROID_UPDATE_TAB_RENTALS_COLLECTIONS("android_update_tab_rentals_collections", Boolean.TRUE),
    ANDROID_UPDATE_TAB_HERO_IMAGE("android_update_tab_hero_image", Boolean.TRUE),

    /**
     * Another Long default, with a value of 500, which keeps it in the same numeric type as the
     * other count-style keys.
     */
    ANDROID_MAXIMUM_ZPIDS_PER_LOOKUP("android_maximum_zpids_per_lookup", Long.valueOf(500)),

    ANDROID_AGENT_AUDIENCE_TARGETING("android_agent_audience_targeting", Boolean.FALSE),

    ANDROID_CONNECT_WITH_AGENT_PHASE_2("android_connect_with_agent_phase_2", Boolean.FALSE),

    ANDROID_UPDATES_TAB_ZGMI_CTA("android_updates_tab_zgmi_cta", Boolean.FALSE),
    ANDROID_UPDATES_TAB_ZHL_CTA("android_updates_tab_zhl_cta", Boolean.FALSE),
    ANDROID_HOME_REC_CARD_SHOW_ATTRIBUTION("android_home_rec_card_show_attribution", Boolean.FALSE),

    ANDROID_BEDROOM_FILTER_CHANGE("android_bedroom_filter_change", Boolean.TRUE),

    ANDROID_REMOVE_LOW_DATA_FILTERS("android_remove_low_data_filters", Boolean.TRUE),

    ANDROID_KINGFISHER_FILTERS("android_kingfisher_filters", Boolean.TRUE),

    ANDROID_MORTGAGE_API("android_mortgage_api", Boolean.FALSE),

    ANDROID_ACCOUNT_MANAGER_ENABLED("android_account_manager_enabled", Boolean.FALSE),

    ANDROID_ZO_HDP_BRAND_BOOST("android_zo_hdp_brand_boost", Boolean.TRUE),

    ANDROID_ZO_DATADOG_LOGGING("android_zo_datadog_logging", Boolean.TRUE),

    ANDROID_ZO_SELF_TOUR_DISABLED_FEATURE("android_zo_self_tour_disabled_feature", Boolean.TRUE),

    // Property tags on saved homes (tag sheet after a save, tag chips on saved homes and home details)
    ANDROID_PROPERTY_TAGS("android_property_tags", Boolean.TRUE),

    ANDROID_NATIVE_BDP_VIEW_ENABLED("android_native_bdp_view_enabled", Boolean.FALSE),

    ANDROID_ZMA_NEW_LEGAL_TERMS("android_zma_new_legal_terms", Boolean.TRUE),

    ANDROID_TIN_ABAD_ENABLED("android_tin_abad_enabled", Boolean.FALSE),

    // Sample Rate to control Datadog RUM
    // default value is set to 0
    ANDROID_DATADOG_RUM_SESSION_RATE("android_datadog_rum_session_rate", Long.valueOf(0)),

    /**
     * The key string drops the MORE_MENU part of the constant name, so looking this entry up by
     * key must use "android_zo_offers_and_closings_disabled".
     */
    ANDROID_ZO_MORE_MENU_OFFERS_AND_CLOSINGS_DISABLED("android_zo_offers_and_closings_disabled", Boolean.FALSE),

    ANDROID_NEW_MAP_RENDERER("android_new_map_renderer", Boolean.FALSE),

    ANDROID_DEEPLINK_PRIORITY_OVER_ONBOARDING("android_deeplink_priority_over_onboarding", Boolean.FALSE),

    ANDROID_YOUR_HOME_UPDATE2("android_your_home_update2", Boolean.FALSE),

    ANDROID_OMHDP_REFI_UPSELL("android_omhdp_refi_upsell", Boolean.FALSE),

    /**
     * The constant name and the key string differ; getKeyFromName("android_miso_upsell_enabled")
     * returns this constant, while a lookup using the constant's own name returns null.
     */
    ANDROID_OMHDP_MISO_UPSELL("android_miso_upsell_enabled", Boolean.FALSE),

    ANDROID_ZG_LINKS_ENABLED("android_zg_links_enabled", Boolean.FALSE),

    ANDROID_SIDE_BY_SIDE_ENABLED("android_side_by_side_enabled", Boolean.FALSE),
    ANDROID_SIDE_BY_SIDE_DISCOVERY_ENABLED("android_side_by_side_discovery_enabled", Boolean.FALSE),

    ANDROID_PSG_VIEWED_STATE_ENABLED("android_psg_viewed_state_enabled", Boolean.FALSE),

    ANDROID_APOLLO_APQ_ENABLED("android_apollo_apq_enabled", Boolean.FALSE),

    /**
     * The constant name is mixed-case and unlike its key string, so
     * RemoteConfigKeys.valueOf("android_for_rent_default_sort") throws IllegalArgumentException,
     * while getKeyFromName with that same string returns this constant.
     */
    ANDROID_FRDefaultSort("android_for_rent_default_sort", Boolean.FALSE),

    ANDROID_NATIVE_NC_IV_ENABLED("android_native_nc_iv_enabled", Boolean.FALSE),

    ANDROID_CONSTELLATION_PR_UPDATE("android_constellation_pr_update", Boolean.FALSE),
    ANDROID_CONSTELLATION_SH_UPDATE("android_constellation_sh_update", Boolean.FALSE),
    ANDROID_CONSTELLATION_SS_UPDATE_1("android_constellation_ss_update_1", Boolean.FALSE),
    ANDROID_CONSTELLATION_SS_UPDATE_2("android_constellation_ss_update_2", Boolean.FALSE),
    ANDROID_NATIVE_TOUR_FORM_ENABLED("android_native_tour_form_enabled", Boolean.FALSE),
    ANDROID_NATIVE_INSTANT_BOOK_TOUR_FORM_ENABLED("android_native_instant_book_tour_form_enabled", Boolean.FALSE),
    ANDROID_CONSTELLATION_CATEGORIZATION("android_constellation_categorization", Boolean.FALSE),

    /**
     * A Long default of zero, kept as Long like the other numeric keys.
     */
    ANDROID_REGION_CACHE_EXPIRATION_HOURS("android_region_cache_expiration_hours", Long.valueOf(0)),
    //region query
    ANDROID_ZGGRAPH_REGION_QUERY_ENABLED("android_zggraph_region_query_enabled", Boolean.FALSE),

    ANDROID_OMHDP_ZHDP_FRAMEWORK("android_omhdp_zhdp_framework", Boolean.FALSE),

    ANDROID_FSHDP_ZHDP_FRAMEWORK("android_fshdp_zhdp_framework", Boolean.FALSE),

    ANDROID_GUIDED_SEARCH("android_guided_search", Boolean.FALSE),
    ANDROID_ZGGRAPH_AUTOCOMPLETE_ENABLED("android_zggraph_autocomplete_enabled", Boolean.FALSE),

    ANDROID_MULTIREGION_WHATS_NEW_MODAL("android_multiregion_whats_new_modal", Boolean.FALSE),

    ANDROID_CDP_MAP_DOT("android_cdp_map_dot", Boolean.FALSE),

    // No SRP toggle
    ANDROID_NO_SRPTOGGLE("android_no_srptoggle", Boolean.FALSE),

    // Query understanding
    ANDROID_ZGGRAPH_QUERY_UNDERSTANDING_ENABLED("android_zggraph_query_understanding_enabled", Boolean.FALSE),

    // HDP Tour CTA v2
    ANDROID_HDP_TOUR_CTA_V2("android_hdp_tour_cta_v2", Boolean.FALSE),

    // Property Cards v2
    ANDROID_PROPERTY_CARD_V2("android_property_card_v2", Boolean.FALSE),

    ANDROID_BDP_INSTANT_TOUR_SCHEDULING_ENABLED("android_bdp_instant_tour_scheduling_enabled", Boolean.FALSE),

    // Commute Filter MVP
    ANDROID_COMMUTE_FILTER_MVP_ENABLED("android_commute_filter_mvp_enabled", Boolean.FALSE),
    /**
     * The default of 60 is a Long, and the key string ends in "_new_days".
     */
    ANDROID_COMMUTE_FILTER_MVP_NEW_DAYS("android_commute_filter_mvp_new_days", Long.valueOf(60)),

    ANDROID_HIGH_VALUE_FLOWS_ENABLED("android_high_value_flows_enabled", Boolean.FALSE),

    ANDROID_COMPOSE_UPDATES_TAB_ENABLED("android_compose_updates_tab", Boolean.FALSE),
    ANDROID_COMPOSE_HOMES_LIST_ENABLED("android_compose_homes_list", Boolean.FALSE),
    ANDROID_CONNECTOR_HOMES_ENABLED("android_connector_homes", Boolean.FALSE),

    ANDROID_FILTER_HIERARCHY("android_filter_hierarchy", Boolean.FALSE),

    ANDROID_CLICKSTREAM_V2("android_clickstream_v2", Boolean.FALSE),

    ANDROID_SPLIT_IO("android_split_io", Boolean.FALSE),

    ANDROID_MONTHLY_COST_FILTER_MVP_ENABLED("android_monthly_cost_filter_mvp", Boolean.FALSE),
    /**
     * Mirrors the commute filter pair above, with its own Long default of 60.
     */
    ANDROID_MONTHLY_COST_FILTER_MVP_NEW_DAYS("android_monthly_cost_filter_mvp_new_days", Long.valueOf(60)),

    ANDROID_PHOTO_CAROUSEL_ENABLED("android_photo_carousel", Boolean.FALSE),

    // Relevant HDP CTA
    ANDROID_HDP_RELEVANT_CTA_ENABLED("android_hdp_relevant_cta", Boolean.FALSE),

    ANDROID_OMHDP_NATIVE_HOMEVALUE("android_omhdp_native_homevalue", Boolean.FALSE),

    ANDROID_PUBLIC_VIEW_TOGGLE("android_public_view_toggle", Boolean.FALSE),

    ANDROID_NATIVE_CONTACT_FORM("android_native_contact_form", Boolean.FALSE),

    ANDROID_SH_TOUR_CTA("android_sh_tour_cta", Boolean.FALSE),

    // Claim home manager refactor phase 3
    ANDROID_CLAIM_HOME_MGR_REFACTOR_PHASE_3("android_claim_home_mgr_refactor_phase_3", Boolean.FALSE),

    // Filters for the availability of Zillow Applications
    ANDROID_FILTER_RENT_ZILLOW_APPLICATION("android_filter_rent_zillow_application", Boolean.FALSE),

    ANDROID_NATIVE_APPLICATIONS_V1_ENABLED("android_native_applications_v1_enabled", Boolean.FALSE),

    ANDROID_NATIVE_STANDARD_TOUR_FORM_SLICE_B_FOLLOWUP_ENABLED("android_native_standard_tour_form_slice_b_followup_enabled", Boolean.FALSE),

    ANDROID_NATIVE_IB_TOUR_FORM_SLICE_B_FOLLOWUP_ENABLED("android_native_ib_tour_form_slice_b_followup_enabled", Boolean.FALSE),

    // Illuminate Journey Plan Update Tab
    ANDROID_ILLUMINATE_JOURNEY_PLAN_UPDATES_TAB_ENABLED("android_illuminate_journey_plan_updates_tab_enabled", Boolean.FALSE),

    // Push OptIn
    ANDROID_PUSH_OPT_IN_MVP("android_push_opt_in_mvp", Boolean.TRUE),

    ANDROID_HIDDEN_HOMES_PROPERTY_CARD_ENABLED("android_hidden_homes_property_cards_enabled", Boolean.FALSE),

    ANDROID_BDP_SAVE("android_bdp_save", Boolean.FALSE),

    // Semantic search
    ANDROID_SEMANTIC_SEARCH("android_semantic_search", Boolean.FALSE),

    ANDROID_FSHDP_SHOWCASE("android_fshdp_showcase", Boolean.FALSE),

    ANDROID_NATIVE_TOURING_DIRECT_CONNECT_ENABLED("android_native_touring_direct_connect_enabled", Boolean.FALSE),

    ANDROID_SRP_ZILLOW_APPLICATIONS_BADGE("android_srp_zillow_applications_badge", Boolean.FALSE),

    ANDROID_YOUR_ZILLOW_HOME_LOANS("android_your_zillow_home_loans", Boolean.FALSE),

    // Bring rentals home
    ANDROID_BRING_RENTALS_HOME("android_bring_rentals_home", Boolean.FALSE),

    ANDROID_RE_HDP_REDIRECT("android_re_hdp_redirect", Boolean.FALSE),

    ANDROID_NATIVE_APPLICATIONS_V2_AND_V3_ENABLED("android_native_applications_v2_and_v3_enabled", Boolean.FALSE),

    ANDROID_RTT_CONTACT_UNIFICATION("android_rtt_contact_unification", Boolean.FALSE),

    ANDROID_STANDARD_TOURS_CONTACT_UNIFICATION("android_standard_tours_contact_unification", Boolean.FALSE),

    // Native Tour Upgrades
    ANDROID_NATIVE_TOUR_UPGRADES_ENABLED("android_native_tour_upgrades_enabled", Boolean.FALSE),

    // Read by the legacy FeatureUtil
    ANDROID_CTAP_FSHDP("android_ctap_fshdp", Boolean.FALSE),
    /**
     * The constants before the closing semicolon all take the two-argument constructor unless they
     * pass the third argument themselves.
     */
    ANDROID_PASSIVE_AUTH_FOR_RENTER_APPLICATIONS_ENABLED("android_passive_auth_for_renter_applications_enabled", Boolean.FALSE),
    /**
     * Java allows the trailing comma after the last constant, so new keys can be appended without
     * editing this line.
     */
    ANDROID_BDP_CTA_UPDATE("android_bdp_cta_update", Boolean.FALSE),

    /**
     * This semicolon ends the constant list and is required before any fields or constructors can
     * follow.
     */
    ;

    /**
     * Assigned only in the constructor and compared against caller strings in getKeyName lookups;
     * every constant supplies a non-null literal here.
     */
    private String mKeyName;
    /**
     * Declared as Object so one field can hold Boolean, Long or String defaults, and callers must
     * cast to the type the constant was built with.
     */
    private Object mDefaultValue;
    /**
     * Read back through shouldLockOnFirstRead(), and false for every constant that uses the
     * two-argument constructor.
     */
    private boolean mLockOnFirstRead;

    /**
     * Delegates with lockOnFirstRead set to false, so most constants never reach the warning
     * branch.
     */
    RemoteConfigKeys(String keyName, Object defaultValue) {
        this(keyName, defaultValue, false);
    }

    /**
     * Runs once per constant during enum class initialization, so the warning below fires exactly
     * once for each locked key, three times in all.
     */
    RemoteConfigKeys(String keyName, Object defaultValue, boolean lockOnFirstRead) {
        mKeyName = keyName;
        mDefaultValue = defaultValue;
        mLockOnFirstRead = lockOnFirstRead;
        if (mLockOnFirstRead) {
            // Logging happens inside enum initialization, so whatever ZLog.warn does runs the
            // first time any RemoteConfigKeys member is touched.
            ZLog.warn("LockOnFirstRead is set to true for " + keyName + ". Please use LockOnFirstRead of AB test if possible");
        }
    }

    /**
     * Returns the remote key string, which getKeyFromName matches against and which often differs
     * from name().
     */
    public String getKeyName() {
        return mKeyName;
    }

    /**
     * Returns the same default object given to the constructor, whose runtime class callers depend
     * on when casting.
     */
    public Object getDefaultValue() {
        return mDefaultValue;
    }

    /**
     * True only for TEST_LOCKED_KEY, MULTIFAMILY_FILTER_ENABLED and ANDROID_DARK_MODE_ENABLED.
     */
    public boolean shouldLockOnFirstRead() {
        return mLockOnFirstRead;
    }

    /**
     * Does a linear scan in declaration order with a case-sensitive equals on the key string. For
     * example, "android_dark_mode_enabled" returns ANDROID_DARK_MODE_ENABLED, but
     * "ANDROID_DARK_MODE_ENABLED" returns null because it is a constant name, not a key. If two
     * constants ever shared a key string, the one declared first would win.
     */
    public static RemoteConfigKeys getKeyFromName(String name) {
        // values() builds a fresh copy of the constant array on every call, so each lookup
        // allocates and takes time proportional to the number of constants.
        for (RemoteConfigKeys key : values()) {
            // The receiver is a stored key name that is never null, so a null argument simply
            // makes equals return false and the loop falls through to return null.
            if (key.getKeyName().equals(name)) {
                return key;
            }
        }
        // Returned for an unknown name or a null name, so callers must check for null before
        // calling getters on the result.
        return null;
    }
}
