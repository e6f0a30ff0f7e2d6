/*
 * Defines a fixed catalog of clickstream trigger descriptions, where each entry stores four
 * strings: a trigger location, a type, an object and a source. A caller picks the entry for the
 * user action and calls one of its three block methods. Each method passes the entry's four stored
 * strings, plus any override or URLs the caller supplies, to an imported helper that returns the
 * ClickstreamTrigger schema object. The entries are singleton constants with read-only fields and
 * hold no other state, so the same entry can be used from any screen. Every entry's type is view,
 * impression or interaction. The companion object adds three String keys named for overriding the
 * auth form's location, object and source.
 */
package com.galvedex.android.ui.base.analytics.datablocks

import com.galvedex.android.analytics.blocks.getClickstreamTrigger
import com.galvedex.android.analytics.blocks.getClickstreamTriggerWithCustomTriggerObject
import com.galvedex.android.analytics.blocks.getClickstreamTriggerWithCustomTriggerSource
import com.galvedex.android.zganalytics.schema.v2.ClickstreamTrigger

/**
 * The ClickstreamTrigger is a clickstream schema data block,
 * it is added to various events occurred by user interaction.
 * Use this for routine mobile clickstream measurement.
 */
enum class ClickstreamTriggerInfo(val triggerLocationNm: String, val triggerTypeNm: String, val triggerObjectNm: String, val triggerSourceNm: String) {
    // Voice Home Search
    VOICE_HOME_SEARCH_MAP("search_map", "interaction", "voice_search", "search_map"),

    // View Search Results
    VIEW_SEARCH_RESULTS_LIST("search_results_list", "view", "no_trigger_object", "search_results_list"),
    /**
     * The search result views come as a list and map pair. Both use type view and the placeholder
     * object no_trigger_object, and each repeats its own location as its source, so the two differ
     * only in location and source.
     */
    VIEW_SEARCH_RESULTS_MAP("search_results_map", "view", "no_trigger_object", "search_results_map"),

    // Location Search result
    ADD_REGION_TO_SEARCH("search_results", "interaction", "search_box", "add_region"),
    /**
     * The two single-region removals share type, object and source. They differ only in location,
     * search_map versus search_list, so the location field is the only thing that tells which
     * screen the tap came from.
     */
    REMOVE_SEARCH_REGION_MAP("search_map", "interaction", "search_box", "tap_to_remove_region"),
    REMOVE_SEARCH_REGION_LIST("search_list", "interaction", "search_box", "tap_to_remove_region"),

    /**
     * Removing all regions uses the source button_remove_regions, which is distinct from the
     * tap_to_remove_region source of the single-region entries. This keeps the two actions apart
     * even when they come from the same location.
     */
    REMOVE_ALL_REGIONS_MAP("search_map", "interaction", "search_box", "button_remove_regions"),
    REMOVE_ALL_REGIONS_LIST("search_list", "interaction", "search_box", "button_remove_regions"),

    // Manual Search
    MANUAL_HOME_SEARCH_TAB("search_tab", "interaction", "search_field", "manual_search_selection"),

    // Home Search Results (natural language search)
    NLS_SEARCH_RESPONSE("search_component", "interaction", "search_field", "search_bar"),

    /**
     * Picking a suggestion on the map shares the search_suggestions object and the
     * select_search_suggestion source with the list entry on the next line; only the location
     * changes.
     */
    SUGGESTED_HOME_SEARCH_MAP("search_map", "interaction", "search_suggestions", "select_search_suggestion"),
    SUGGESTED_HOME_SEARCH_LIST("search_list", "interaction", "search_suggestions", "select_search_suggestion"),

    // View "More" Menu on Bottom Nav
    VIEW_MORE_MENU("more", "view", "no_trigger_object", "more"),

    // The native contact form: shown from the message chip, then submitted
    NATIVE_CONTACT_FORM_MESSAGE("home_details", "view", "contact_form", "message_chip"),
    /**
     * The contact form pair records two steps of one flow. The message entry is a view whose
     * source is message_chip, and this submission entry is an interaction whose source names the
     * submit button. Both keep the location home_details and the object contact_form.
     */
    NATIVE_CONTACT_FORM_SUBMISSION("home_details", "interaction", "contact_form", "button_to_submit_contact_form"),

    // Search Results (Map) Interaction (Not Painting)
    SEARCH_MAP("search_map", "interaction", "search_map_interaction", "search_map"),

    // Save Search Flow
    SAVE_SEARCH_FROM_MAP("search_map", "interaction", "save_search_component", "button_to_save_search"),
    /**
     * This entry shares its object and source with SAVE_SEARCH_FROM_MAP and differs only in
     * location. The submit entry below reuses the same button_to_save_search source under the
     * location search_tab.
     */
    SAVE_SEARCH_FROM_LIST("search_list", "interaction", "save_search_component", "button_to_save_search"),
    /**
     * Abandon and submit both sit on search_tab with the same object, so only the source, cancel
     * versus save, separates them.
     */
    SAVE_SEARCH_ABANDON("search_tab", "interaction", "save_search_component", "button_to_cancel_save_search"),
    SAVE_SEARCH_SUBMIT("search_tab", "interaction", "save_search_component", "button_to_save_search"),

    // Delete a saved search
    DELETE_SAVED_SEARCH_FROM_UPDATES_TAB("updates", "interaction", "saved_searches_component", "button_to_delete_savedsearch"),

    // Save Home from saved home recs (updates tab) (recommendations_component)
    SAVE_HOME_FROM_UPDATES_TAB_RECOMMENDATIONS("updates", "interaction", "recommendations_component", "button_to_save_home"),
    /**
     * Each save entry in the update-tab groups has an unsave twin that changes only the source,
     * from button_to_save_home to button_to_unsave_home. Any edit to one member of a pair should
     * keep the other three fields aligned.
     */
    UNSAVE_HOME_FROM_UPDATES_TAB_RECOMMENDATIONS("updates", "interaction", "recommendations_component", "button_to_unsave_home"),

    // Save Home from saved home recs (updates tab) (saved_searches_component)
    SAVE_HOME_FROM_UPDATES_TAB_SAVED_SEARCHES("updates", "interaction", "saved_searches_component", "button_to_save_home"),
    /**
     * These saved-search entries repeat the recommendation save and unsave pair with the object
     * saved_searches_component. The object field is therefore what separates the two update-tab
     * sections.
     */
    UNSAVE_HOME_FROM_UPDATES_TAB_SAVED_SEARCHES("updates", "interaction", "saved_searches_component", "button_to_unsave_home"),

    // View Updates Tab
    VIEW_UPDATES_TAB("updates", "view", "no_trigger_object", "updates"),

    // Updates Tab Impression
    UPDATES_TAB_IMPRESSION("updates", "impression", "no_trigger_object", "updates"),

    // Save Home from Saved home section (map view)
    SAVE_HOME_FROM_SAVED_HOMES_MAP("saved_homes_map", "interaction", "property_card", "button_to_save_home"),
    /**
     * For saved homes, the location carries the map or list choice and the source carries save or
     * unsave. Two choices times two choices gives the four entries in this group.
     */
    SAVE_HOME_FROM_SAVED_HOMES_LIST("saved_homes_list", "interaction", "property_card", "button_to_save_home"),
    UNSAVE_HOME_FROM_SAVED_HOMES_MAP("saved_homes_map", "interaction", "property_card", "button_to_unsave_home"),
    UNSAVE_HOME_FROM_SAVED_HOMES_LIST("saved_homes_list", "interaction", "property_card", "button_to_unsave_home"),

    /**
     * The thirty-second entries are of type interaction but use no_trigger_object and repeat the
     * location as their source. Nothing in this enum measures time; the name alone records the
     * thirty-second rule.
     */
    SAVED_HOMES_THIRTY_SECOND_VIEW_MAP("saved_homes_map", "interaction", "no_trigger_object", "saved_homes_map"),
    SAVED_HOMES_THIRTY_SECOND_VIEW_LIST("saved_homes_list", "interaction", "no_trigger_object", "saved_homes_list"),

    /**
     * Card taps on saved homes use the source saved_home_cards. The photo carousel entry two lines
     * down uses saved_home_photos instead and exists only for the list location.
     */
    SAVED_HOMES_HDP_CLICK_MAP("saved_homes_map", "interaction", "property_card", "saved_home_cards"),
    SAVED_HOMES_HDP_CLICK_LIST("saved_homes_list", "interaction", "property_card", "saved_home_cards"),

    SAVED_HOMES_HDP_PHOTO_CAROUSEL("saved_homes_list", "interaction", "property_card", "saved_home_photos"),

    // Slot SRP Map
    DRAW_SEARCH_MAP("search_results_page", "interaction", "map_navigation_component", "search_bar"),
    CLICK_SEARCH_BAR("search_results", "interaction", "search_box", "search_bar"),

    /**
     * Cancelling a drawing puts search_map in the object under the search_results location. Most
     * map entries here put search_map in the location instead.
     */
    CANCEL_DRAW_SEARCH_MAP("search_results", "interaction", "search_map", "button_to_cancel_drawing"),
    /**
     * The saved-search map view follows the common view pattern, with the location and the source
     * both set to saved_search_map; the matching list view is VIEW_SAVED_SEARCH_LIST further down.
     */
    VIEW_SAVED_SEARCH_MAP("saved_search_map", "view", "no_trigger_object", "saved_search_map"),

    //Map box dismiss button
    SEARCH_BOX_DISMISS_BUTTON("search_results", "interaction", "no_trigger_object", "button_to_dismiss_search_dropdown"),

    VIEW_HOME_RECOMMENDATION_LIST("home_recommendation_list", "view", "no_trigger_object", "home_recommendation_list"),

    /**
     * The autocomplete entries are impressions, not interactions. They record the dropdown being
     * shown, with the source autocomplete_dropdown_display, once for each of the map and list
     * locations.
     */
    SEARCH_AUTOCOMPLETE_MAP("search_map", "impression", "search_box", "autocomplete_dropdown_display"),
    SEARCH_AUTOCOMPLETE_LIST("search_list", "impression", "search_box", "autocomplete_dropdown_display"),

    /* Complete list of state derived search filters  */
    SEARCH_BOX_TOGGLE_FOR_SALE("search_filter", "interaction", "search_box", "button_to_toggle_for_sale"),
    /**
     * These toggle entries use the object search_box. The EDIT_FILTER_SET_LISTING_TYPE entries
     * further down reuse the same location and the same three sources with the object
     * search_filter, so the object field separates the two entry points.
     */
    SEARCH_BOX_TOGGLE_FOR_RENT("search_filter", "interaction", "search_box", "button_to_toggle_for_rent"),
    SEARCH_BOX_TOGGLE_RECENTLY_SOLD("search_filter", "interaction", "search_box", "button_to_toggle_recently_sold"),

    /* subset of trigger sources and locations for home recs collection */
    OPEN_HDP_FROM_UPDATES_TAB_HOME_RECS("updates", "interaction", "property_card", "home_recommendation_list"),
    /**
     * The home recs impression uses the object property_card with the source updates.
     * UPDATES_TAB_GENERIC_IMPRESSION_REC further down has the same location, type and source but
     * the object recommendations_component.
     */
    UPDATES_TAB_HOME_RECS_IMPRESSION("updates", "impression", "property_card", "updates"),
    UPDATES_TAB_HOME_COLLECTION_FEEDBACK_THUMBS_UP("updates", "interaction", "collectionfeedback_component", "button_collectionfeedbackthumbsup"),
    UPDATES_TAB_HOME_COLLECTION_FEEDBACK_THUMBS_DOWN("updates", "interaction", "collectionfeedback_component", "button_collectionfeedbackthumbsdown"),
    UPDATES_TAB_HOME_COLLECTION_FEEDBACK_REASON("updates", "interaction", "collectionfeedback_component", ""),

    // location search filter (loadMapSearchLocation)
    SEARCH_BOX_LOCATION("search_results", "interaction", "search_box", "current_location"),
    /**
     * The list drawer entry uses list_drawer as both its location and its object. Its search-box
     * twin above splits these into search_results and search_box, and both share the
     * current_location source.
     */
    LIST_DRAWER_LOCATION("list_drawer", "interaction", "list_drawer", "current_location"),

    /**
     * The search-here button puts search_map in both the location and the object, and names the
     * button only in its source.
     */
    SEARCH_HERE_BUTTON("search_map", "interaction", "search_map", "button_to_search_here"),

    /**
     * Opening a home from a saved search uses the same button_to_see_property source as the
     * update-tab and search-result openings. The location is what separates these origins.
     */
    OPEN_HDP_FROM_SAVED_SEARCH_LIST("saved_search_list", "interaction", "property_card", "button_to_see_property"),
    OPEN_HDP_FROM_SAVED_SEARCH_MAP("saved_search_map", "interaction", "property_card", "button_to_see_property"),

    /**
     * OPEN_HDP_FROM_HOME_RECS_LIST holds exactly the same four strings as
     * OPEN_HDP_FROM_UPDATES_TAB_HOME_RECS, so the helpers receive identical arguments from either
     * entry; only the enum name differs.
     */
    OPEN_HDP_FROM_HOME_RECS_LIST("updates", "interaction", "property_card", "home_recommendation_list"),
    OPEN_HDP_FROM_UPDATES_TAB("updates", "interaction", "property_card", "button_to_see_property"),

    /**
     * The saved-search list view mirrors VIEW_SAVED_SEARCH_MAP, with the location and source both
     * set to saved_search_list.
     */
    VIEW_SAVED_SEARCH_LIST("saved_search_list", "view", "no_trigger_object", "saved_search_list"),

    // Listing type selection from the search filter
    EDIT_FILTER_SET_LISTING_TYPE_FOR_SALE("search_filter", "interaction", "search_filter", "button_to_toggle_for_sale"),
    /**
     * The filter-sheet listing-type entries share their location, type and object and differ only
     * in source. Those sources are the same three strings as the search-box toggles.
     */
    EDIT_FILTER_SET_LISTING_TYPE_FOR_RENT("search_filter", "interaction", "search_filter", "button_to_toggle_for_rent"),
    EDIT_FILTER_SET_LISTING_TYPE_RECENTLY_SOLD("search_filter", "interaction", "search_filter", "button_to_toggle_recently_sold"),

    /**
     * The search-result openings share the location search_results and carry map versus list in
     * the object. Most map and list pairs in this enum put that choice in the location instead.
     */
    OPEN_HDP_FROM_SEARCH_MAP("search_results", "interaction", "search_map", "button_to_see_property"),
    OPEN_HDP_FROM_SEARCH_LIST("search_results", "interaction", "search_list", "button_to_see_property"),

    ENTER_SAVED_SEARCH_EDIT_MODE("updates", "interaction", "saved_searches_component", "button_to_savedsearch_mode"),


    /**
     * The map mode toggle shares the location and object of the drawing cancel entry and differs
     * only in source.
     */
    TOGGLE_MAP_MODE("search_results", "interaction", "search_map", "button_to_toggle_map_mode"),

    /**
     * The paging entries have no trigger object and exist only for the map location; next and
     * previous differ only in source.
     */
    CLICK_NEXT_PAGE_SEARCH_RESULTS_MAP("search_map", "interaction", "no_trigger_object", "button_next_page"),
    CLICK_PREVIOUS_PAGE_SEARCH_RESULTS_MAP("search_map", "interaction", "no_trigger_object", "button_previous_page"),

    /**
     * Mark-all-read shares its location, type and object with the saved-search edit entries below;
     * only the source names the button.
     */
    MARK_ALL_READ_FROM_UPDATES_TAB("updates", "interaction", "saved_searches_component", "button_to_mark_all_read"),

    // QuickEdit drawer from updates tab
    EDIT_SAVED_SEARCH("updates", "interaction", "saved_searches_component", "button_to_edit_savedsearch"),
    SAVED_SEARCH_QUICK_EDIT_DRAWER_OPENED("updates", "interaction", "saved_searches_component", "button_to_open_ss_quick_edit_menu"),
    /**
     * The quick edit flow starts with the drawer-opened entry, whose object is still
     * saved_searches_component. The three actions inside the drawer switch the object to
     * ss_quick_edit_drawer. EDIT_SAVED_SEARCH and the drawer edit action share a source, so only
     * the object tells them apart.
     */
    SAVED_SEARCH_QUICK_EDIT_DRAWER_EDIT_ACTION("updates", "interaction", "ss_quick_edit_drawer", "button_to_edit_savedsearch"),
    SAVED_SEARCH_QUICK_EDIT_DRAWER_EMAIL_ACTION("updates", "interaction", "ss_quick_edit_drawer", "button_to_toggle_email_ss"),
    SAVED_SEARCH_QUICK_EDIT_DRAWER_DELETE_ACTION("updates", "interaction", "ss_quick_edit_drawer", "button_to_delete_savedsearch"),

    // search result (srp-map, srp-list) share home context
    SHARE_HOME_APP_CHOSEN_SRP_LIST("search_list", "interaction", "share_home_component", "button_to_share_home"),
    /**
     * The share-app entries for search results differ only in location, search_list versus
     * search_map, and share the object and source of the home details share entry further down.
     */
    SHARE_HOME_APP_CHOSEN_SRP_MAP("search_map", "interaction", "share_home_component", "button_to_share_home"),

    // advanced/overflow menu option to hide a home from srp-map, srp-list
    HIDE_HOME_SRP_LIST("search_list", "interaction", "hidden_homes_component", "button_to_hide_home"),
    /**
     * Hiding a home from search results follows the same map and list split, with the object
     * hidden_homes_component on both entries.
     */
    HIDE_HOME_SRP_MAP("search_map", "interaction", "hidden_homes_component", "button_to_hide_home"),

    // view screen from /more/Hidden/, view list of homes hidden and unhide
    HIDDEN_HOMES_LIST_ACCOUNT_SCREEN("account", "interaction", "no_trigger_object", "button_to_view_hidden_homes"),

    //For rent Property Cards
    FOR_RENT_PROPERTY_CARD_IMPRESSION_LIST("search_list", "impression", "property_card", "search_list"),
    /**
     * The for-rent card impressions cover four locations: search and saved search, each by list
     * and map. In each of the four, the source repeats the location.
     */
    FOR_RENT_PROPERTY_CARD_IMPRESSION_MAP("search_map", "impression", "property_card", "search_map"),
    FOR_RENT_PROPERTY_CARD_IMPRESSION_SS_LIST("saved_search_list", "impression", "property_card", "saved_search_list"),
    FOR_RENT_PROPERTY_CARD_IMPRESSION_SS_MAP("saved_search_map", "impression", "property_card", "saved_search_map"),

    //List Drawer Toggle
    SEARCH_LIST_DRAWER_COLLAPSED("search_results", "interaction", "list_drawer", "button_to_collapse_drawer"),
    /**
     * All drawer entries share the location search_results, the type interaction and the object
     * list_drawer. The source alone names the drawer state or button, with five different values
     * across the group.
     */
    SEARCH_LIST_DRAWER_EXPANDED("search_results", "interaction", "list_drawer", "button_to_expand_drawer"),
    SEARCH_LIST_DRAWER_OVERLAID("search_results", "interaction", "list_drawer", "button_to_overlay_drawer"),
    SEARCH_LIST_DRAWER_MAP_BUTTON_CLICKED("search_results", "interaction", "list_drawer", "button_to_go_to_map_view"),
    SEARCH_LIST_DRAWER_NOTCH_CLICKED("search_results", "interaction", "list_drawer", "button_to_go_to_list_drawer"),

    //Updates Tab Generic
    UPDATES_TAB_GENERIC_IMPRESSION_REC("updates", "impression", "recommendations_component", "updates"),
    /**
     * The generic impression and the scroll entry share their location, object and source and
     * differ only in type, impression versus interaction.
     */
    UPDATES_TAB_COLLECTION_SCROLLED("updates", "interaction", "recommendations_component", "updates"),

    //School Search
    TAP_SCHOOL_ANNOTATION("search_map", "interaction", "search_map", "search_map"),
    /**
     * The school card entry differs from TAP_SCHOOL_ANNOTATION above only in its object,
     * school_card, and both keep the source search_map. TAP_SCHOOL_ANNOTATION in turn differs from
     * SEARCH_MAP near the top only by object.
     */
    SCHOOL_CARD_OPENED("search_map", "interaction", "school_card", "search_map"),
    SCHOOL_SEARCH_CLEARED_CLEAR_BUTTON("search_map", "interaction", "search_field", "clear_button"),
    /**
     * The two clear entries share the object search_field and separate the clear button from the
     * search bar by source.
     */
    SCHOOL_SEARCH_CLEARED_SEARCH_BAR("search_map", "interaction", "search_field", "search_bar"),
    SEE_HOMES_IN_SCHOOL_BUTTON_CLICKED("search_map", "interaction", "search_map", "button_see_homes_in_school_attendance_zone"),

    // Spell correction
    HIDE_SPELL_CORRECTION_MESSAGE("search_list", "impression", "list_drawer", "spell_check_expires"),

    // SRP action on property card
    ACTION_ON_PROPERTY_CARD_LIST("search_results_list", "interaction", "property_card_action", "property_card"),
    /**
     * The property card action pair uses the longer locations search_results_list and
     * search_results_map, not search_list and search_map. Filters that match the shorter strings
     * exactly will not include these entries.
     */
    ACTION_ON_PROPERTY_CARD_MAP("search_results_map", "interaction", "property_card_action", "property_card"),

    // Buyside Tour
    SEARCH_RESULTS_MAP_AGENT_TOUR_BUTTON("search_results_map", "interaction", "property_card", "button_to_open_agent_tour_request_form"),
    /**
     * The tour buttons form a two by two grid: a map or list location, times an agent or builder
     * source, all under the object property_card.
     */
    SEARCH_RESULTS_MAP_BUILDER_TOUR_BUTTON("search_results_map", "interaction", "property_card", "button_to_open_builder_tour_request_form"),
    SEARCH_RESULTS_LIST_AGENT_TOUR_BUTTON("search_results_list", "interaction", "property_card", "button_to_open_agent_tour_request_form"),
    SEARCH_RESULTS_LIST_BUILDER_TOUR_BUTTON("search_results_list", "interaction", "property_card", "button_to_open_builder_tour_request_form"),

    // Buyside Contact
    SEARCH_RESULTS_MAP_AGENT_CONTACT_BUTTON("search_results_map", "interaction", "property_card", "button_to_open_contact_agent_form"),
    /**
     * The contact buttons repeat the tour grid above with contact-form sources, so each location
     * has one agent and one builder entry.
     */
    SEARCH_RESULTS_MAP_BUILDER_CONTACT_BUTTON("search_results_map", "interaction", "property_card", "button_to_open_contact_builder_form"),
    SEARCH_RESULTS_LIST_AGENT_CONTACT_BUTTON("search_results_list", "interaction", "property_card", "button_to_open_contact_agent_form"),
    SEARCH_RESULTS_LIST_BUILDER_CONTACT_BUTTON("search_results_list", "interaction", "property_card", "button_to_open_contact_builder_form"),

    // My Zillow View Notifications
    VIEW_NOTIFICATIONS_SCREEN("my_zillow|notifications", "view", "no_trigger_object", "my_zillow|notifications"),

    // Push Notifications Settings Click
    EDIT_NOTIFICATION_SETTING("my_zillow|notifications", "interaction", "push_notifications_component", "button_to_edit_notification_settings"),

    // Account View Screen
    VIEW_ACCOUNT_SETTINGS("account_settings", "view", "no_trigger_object", "account_settings"),

    // Login and Registration
    LOGIN_FORM_VIEWED("authentication_form", "impression", "no_trigger_object", "authentication_form"),
    /**
     * A successful login uses the real object authentication_form. The view and error entries in
     * this group use no_trigger_object instead.
     */
    LOGIN_SUCCESS("authentication_form", "interaction", "authentication_form", "button_to_login"),
    REGISTER_SUCCESS("", "interaction", "authentication_form", "button_to_register"),
    /**
     * LOGIN_ERROR holds the same four strings as LOGIN_FORM_VIEWED, so a login error and a form
     * view give the helpers identical arguments.
     */
    LOGIN_ERROR("authentication_form", "impression", "no_trigger_object", "authentication_form"),
    /**
     * The register error keeps three of the form-view values and is set apart only by its source,
     * account_error_register_message.
     */
    ACCOUNT_REGISTER_ERROR("authentication_form", "impression", "no_trigger_object", "account_error_register_message"),

    // Save Home
    VIEW_SAVE_HOME_LIST("saved_homes_list", "view", "no_trigger_object", "saved_homes_tab"),
    /**
     * Both saved-home views use the source saved_homes_tab rather than repeating the location,
     * unlike most view entries in this enum.
     */
    VIEW_SAVE_HOME_MAP("saved_homes_map", "view", "no_trigger_object", "saved_homes_tab"),

    // Home tag Click
    ADD_TAG_SAVE_HOME_LIST("saved_homes_list", "interaction", "property_card", "button_to_save_tags"),

    // Compare
    COMPARE_CLICK("saved_homes_list", "interaction", "compare_homes_component", "button_to_start_compare_home_selection"),
    /**
     * The compare flow starts on the saved homes list with two buttons. The view, the listing tap
     * and the scroll then move to the location sbs_comparison, and the scroll is recorded as an
     * impression.
     */
    LAUNCH_COMPARISON_VIEW("saved_homes_list", "interaction", "compare_homes_component", "button_to_launch_compare_homes"),
    COMPARISON_VIEW_SHOWN("sbs_comparison", "view", "no_trigger_object", "sbs_comparison"),
    COMPARISON_LAUNCH_HDP("sbs_comparison", "interaction", "compare_listing_image", "button_for_compare_listing"),
    COMPARISON_SCROLL_TO_SECTION("sbs_comparison", "impression", "compare_scroll", ""),

    // Push opt in
    PUSH_OPT_IN_SKIPPED_ONBOARDING("early_skipper_prompt", "impression", "early_skipper_prompt", "skipped_onboarding"),
    /**
     * Each soft-prompt group has one impression entry for the prompt being shown and two
     * interaction entries, accept and decline. The two answers share an options object and differ
     * only in source.
     */
    PUSH_OPT_IN_SKIPPED_ONBOARDING_ACCEPT("early_skipper_prompt", "interaction", "early_skipper_options", "button_to_accept_soft_prompt"),
    PUSH_OPT_IN_SKIPPED_ONBOARDING_DECLINE("early_skipper_prompt", "interaction", "early_skipper_options", "button_to_decline_soft_prompt"),

    // skipped = false
    PUSH_OPT_IN_COMPLETED_ONBOARDING("onboarding_prompt", "impression", "onboarding_prompt", "completed_onboarding"),
    /**
     * The completed-onboarding group mirrors the skipped group above. It uses onboarding_prompt
     * locations in place of early_skipper_prompt ones and keeps the same accept and decline
     * sources.
     */
    PUSH_OPT_IN_COMPLETED_ONBOARDING_ACCEPT("onboarding_prompt", "interaction", "onboarding_prompt_options", "button_to_accept_soft_prompt"),
    PUSH_OPT_IN_COMPLETED_ONBOARDING_DECLINE("onboarding_prompt", "interaction", "onboarding_prompt_options", "button_to_decline_soft_prompt"),

    // deeper push opt-in funnel
    PUSH_OPT_IN_ACCEPTED_SKIPPED_ONBOARDING_PERMISSION("accepted_early_skipper_prompt", "impression", "os_push_prompt", "accepted_soft_prompt"),
    /**
     * After a soft prompt is accepted, the OS permission impression uses the object os_push_prompt
     * and the source accepted_soft_prompt on both paths. Only the location records which earlier
     * prompt was accepted.
     */
    PUSH_OPT_IN_ACCEPTED_ONBOARDING_PERMISSION("accepted_onboarding_prompt", "impression", "os_push_prompt", "accepted_soft_prompt"),

    /**
     * The OS prompt answers form a grid: the two accepted-prompt locations times an accept or
     * decline source, with the object os_prompt_options throughout.
     */
    PUSH_OPT_IN_ACCEPTED_SKIPPED_ONBOARDING_ACCEPT_PERMISSION("accepted_early_skipper_prompt", "interaction", "os_prompt_options", "button_to_accept_os_prompt"),
    PUSH_OPT_IN_ACCEPTED_SKIPPED_ONBOARDING_DECLINE_PERMISSION("accepted_early_skipper_prompt", "interaction", "os_prompt_options", "button_to_decline_os_prompt"),

    PUSH_OPT_IN_ACCEPTED_ONBOARDING_ACCEPT_PERMISSION("accepted_onboarding_prompt", "interaction", "os_prompt_options", "button_to_accept_os_prompt"),
    /**
     * This is the fourth corner of the OS prompt grid, with the onboarding location and the
     * decline source.
     */
    PUSH_OPT_IN_ACCEPTED_ONBOARDING_DECLINE_PERMISSION("accepted_onboarding_prompt", "interaction", "os_prompt_options", "button_to_decline_os_prompt"),

    // Share Share Canceled
    SHARE_CANCELED("share_sheet", "interaction", "share_home_component", "action_to_cancel_share"),

    // HIDE from Account > Hidden Homes
    HIDE_HOME_FROM_HH_LIST("hidden_homes_list", "interaction", "hidden_homes_component", "button_to_unhide_a_home"),

    // Overflow menu Click
    HDP_CLICK_ON_OVERFLOW_MENU("home_details", "interaction", "zillow_action_bar", "button_for_overflow_menu"),

    // Map Click
    HDP_CLICK_ON_MAP("home_details", "interaction", "hdp_map", "button_for_map_open"),

    // HDP: MLS media, media selection click tracking
    HDP_CLICK_ON_MLS_MEDIA("mls_media", "interaction", "mls_media", "button_to_open_rmx_media"),

    // Push notification and deep link opens
    PUSH_NOTIFICATION_OPENED("push_notification", "interaction", "no_trigger_object", "button_to_open_push_notification"),
    /**
     * Deep link and push opens both use no_trigger_object. Their locations are push_notification
     * and deep_link, and their sources differ.
     */
    DEEP_LINK_OPENED("deep_link", "interaction", "no_trigger_object", "link_to_open_deep_link"),

    // Third-party authentication
    THIRD_PARTY_AUTH_SELECTION_FACEBOOK("onboarding|auth_form", "interaction", "authentication_form", "button_facebook_sso"),
    /**
     * The two sign-in choices share every field except the source. The location
     * onboarding|auth_form packs a nested screen name into one string with a pipe, a pattern many
     * entries in this enum follow.
     */
    THIRD_PARTY_AUTH_SELECTION_GOOGLE("onboarding|auth_form", "interaction", "authentication_form", "button_google_sso"),

    // Onboarding password screen
    VIEW_ONBOARDING_PASSWORD_SCREEN("onboarding_password_screen", "view", "no_trigger_object", "onboarding_password_screen"),
    /**
     * Submitting the password switches the object to authentication_form, while the matching view
     * above uses no_trigger_object.
     */
    SUBMITS_ON_ONBOARDING_PASSWORD_SCREEN("onboarding_password_screen", "interaction", "authentication_form", "button_to_submit_password"),

    // Onboarding screens
    VIEW_ONBOARDING_REASON_SCREEN("onboarding_reason_screen", "view", "no_trigger_object", "onboarding_reason_screen"),
    VIEW_ONBOARDING_LOCATION_SCREEN("onboarding_location_screen", "view", "no_trigger_object", "onboarding_location_screen"),
    VIEW_ONBOARDING_PRICE_SCREEN("onboarding_price_screen", "view", "no_trigger_object", "onboarding_price_screen"),
    VIEW_ONBOARDING_BED_SCREEN("onboarding_beds_screen", "view", "no_trigger_object", "onboarding_beds_screen"),
    /**
     * Each onboarding screen has a view entry plus button interactions under the object
     * onboarding_screen. The location names the screen and the source names the button. Not every
     * screen has every button; for example, the reason screen has skip and next entries but no
     * back entry.
     */
    BUTTON_TO_SKIP_ONBOARDING_SCREEN_LOCATION("onboarding_location_screen", "interaction", "onboarding_screen", "button_to_skip"),
    BUTTON_TO_SKIP_ONBOARDING_SCREEN_AUTH("onboarding|auth_form", "interaction", "onboarding_screen", "button_to_skip"),
    BUTTON_TO_SKIP_ONBOARDING_SCREEN_BEDS("onboarding_beds_screen", "interaction", "onboarding_screen", "button_to_skip"),
    BUTTON_TO_SKIP_ONBOARDING_SCREEN_REASON("onboarding_reason_screen", "interaction", "onboarding_screen", "button_to_skip"),
    BUTTON_TO_SKIP_ONBOARDING_SCREEN_PRICE("onboarding_price_screen", "interaction", "onboarding_screen", "button_to_skip"),
    BUTTON_NEXT_ONBOARDING_SCREEN_LOCATION("onboarding_location_screen", "interaction", "onboarding_screen", "button_to_next"),
    BUTTON_NEXT_ONBOARDING_SCREEN_REASON ("onboarding_reason_screen", "interaction", "onboarding_screen", "button_to_next"),
    BUTTON_NEXT_ONBOARDING_SCREEN_BEDS ("onboarding_beds_screen", "interaction", "onboarding_screen", "button_to_next"),
    BUTTON_NEXT_ONBOARDING_SCREEN_PRICE("onboarding_price_screen", "interaction", "onboarding_screen", "button_to_next"),
    BUTTON_TO_GO_BACK_FOR_ONBOARDING_SCREEN_LOCATION("onboarding_location_screen", "interaction", "onboarding_screen", "button_to_back"),
    BUTTON_TO_GO_BACK_FOR_ONBOARDING_SCREEN_BEDS("onboarding_beds_screen", "interaction", "onboarding_screen", "button_to_back"),
    BUTTON_TO_GO_BACK_FOR_ONBOARDING_SCREEN_PRICE("onboarding_price_screen", "interaction", "onboarding_screen", "button_to_back"),
    BUTTON_TO_GO_BACK_FOR_ONBOARDING_SCREEN_PROMPT("onboarding_prompt", "interaction", "onboarding_screen", "button_to_back"),
    /**
     * The four reason choices share their location and object and put the chosen answer in the
     * source. Here the source value is the selection itself rather than a button name.
     */
    SELECT_ONBOARDING_REASON_RENT("onboarding_reason_screen", "interaction", "onboarding_reason_options", "rent"),
    SELECT_ONBOARDING_REASON_BUY("onboarding_reason_screen", "interaction", "onboarding_reason_options", "buy"),
    SELECT_ONBOARDING_REASON_SELL("onboarding_reason_screen", "interaction", "onboarding_reason_options", "sell"),
    SELECT_ONBOARDING_REASON_JUST_LOOK_AROUND("onboarding_reason_screen", "interaction", "onboarding_reason_options", "just_look_around"),
    TAP_ONBOARDING_LOCATION_SEARCH_BAR("onboarding_location_screen", "interaction", "onboarding_location_options", "onboarding_location_search_bar"),
    TAP_ONBOARDING_LOCATION_CURRENT_LOCATION("onboarding_location_screen", "interaction", "onboarding_location_options", "onboarding_location_current_location_button"),
    TAP_ONBOARDING_BEDS_MIN_DROPDOWN("onboarding_beds_screen", "interaction", "onboarding_beds_min_dropdown", "onboarding_bed_dropdown"),
    /**
     * The bed dropdowns put min versus max in the object and share the source
     * onboarding_bed_dropdown. This is the reverse of the reason entries, which vary the source.
     */
    TAP_ONBOARDING_BEDS_MAX_DROPDOWN("onboarding_beds_screen", "interaction", "onboarding_beds_max_dropdown", "onboarding_bed_dropdown"),
    /**
     * Completing onboarding is recorded against the location search_map, not against an onboarding
     * screen location.
     */
    USER_COMPLETES_ONBOARDING("search_map", "interaction", "final_onboarding_screen", "final_onboarding_action"),

    /* HDP - Start */
    HDP_PAGE_VIEW("home_details", "view", "no_trigger_object", "home_details"),
    SHARE_HOME_APP_CHOSEN("home_details", "interaction", "share_home_component", "button_to_share_home"),
    /**
     * The share-started entry and SHARE_HOME_APP_CHOSEN share their location and source and differ
     * only in object: the action-bar object here, share_home_component there.
     */
    SHARE_HOME_STARTED("home_details", "interaction", "zillow_action_bar", "button_to_share_home"),
    SAVE_HOME_FROM_HDP("home_details", "interaction", "zillow_action_bar", "button_to_save_home"),
    /**
     * The photo variants replace the location home_details with home_details|photo and keep the
     * object and source. Each save or unsave action therefore has a plain entry and a photo entry.
     */
    SAVE_HOME_FROM_HDP_PHOTOS("home_details|photo", "interaction", "zillow_action_bar", "button_to_save_home"),
    UNSAVE_HOME_FROM_HDP("home_details", "interaction", "zillow_action_bar", "button_to_unsave_home"),
    UNSAVE_HOME_FROM_HDP_PHOTOS("home_details|photo", "interaction", "zillow_action_bar", "button_to_unsave_home"),
    HIDE_HOME("home_details", "interaction", "zillow_action_bar", "button_to_hide_home"),
    UNHIDE_HOME("home_details", "interaction", "zillow_action_bar", "button_to_unhide_home"),
    UNHIDE_HOME_TOAST("home_details", "interaction", "property_details_component|toast", "button_to_unhide_home"),
    /**
     * The toast entries use the object property_details_component|toast. UNHIDE_HOME_TOAST shares
     * its source with UNHIDE_HOME and differs only in object.
     */
    CLICK_HIDDEN_HOMES_TOAST("home_details", "interaction", "property_details_component|toast", "button_to_see_hidden_homes"),
    CLICK_FINANCE_CHIP("home_details", "interaction", "hdp_chip", "finance_cta"),
    /**
     * The finance chip impression puts hdp_chip in its source, while the two finance clicks put
     * hdp_chip in their object.
     */
    VIEW_FINANCE_CHIP("home_details", "impression", "no_trigger_object", "hdp_chip"),
    CLICK_TOOLTIP_FINANCE_CHIP("home_details", "interaction", "hdp_chip", "estimated_payment_tooltip"),
    CHIP_EXPANDED("home_details", "interaction", "property_details_component|data_view", "chip_tap_or_swipe"),
    /**
     * This scroll entry shares its location, type and object with CHIP_EXPANDED and differs only
     * by the source dataview_scroll.
     */
    CHIP_SCROLLED_200("home_details", "interaction", "property_details_component|data_view", "dataview_scroll"),
    HDP_DESCRIPTION_EXPANDED("home_details|fullscroll_dataview", "interaction", "home_details|description_module", "button_to_expand"),
    HDP_DESCRIPTION_COLLAPSED("home_details|fullscroll_dataview", "interaction", "home_details|description_module", "button_to_collapse"),
    HDP_FACTS_AND_FEATURES_EXPANDED("home_details|fullscroll_dataview", "interaction", "home_details|facts_and_features_module", "button_to_expand"),
    /**
     * The description and facts modules each have an expand entry and a collapse entry on the
     * full-scroll location. The module name sits in the object and the direction in the source.
     */
    HDP_FACTS_AND_FEATURES_COLLAPSED("home_details|fullscroll_dataview", "interaction", "home_details|facts_and_features_module", "button_to_collapse"),
    /**
     * Adding an open house to the calendar uses the same full-scroll location, with the
     * open-houses module as its object.
     */
    ADD_OPEN_HOUSE_TO_CAL("home_details|fullscroll_dataview", "interaction", "home_details|open_houses_module", "button_to_add_to_calendar"),
    // HDP payment banner and module
    PP_BANNER_IMPRESSION_DISCLAIMER("home_details", "impression", "no_trigger_object", "mortgage_row_est_payment_disclaimer"),
    PP_BANNER_IMPRESSION_CTA("home_details", "impression", "no_trigger_object", "mortgage_row_primary_zhl_cta"),
    /**
     * The banner impressions all use no_trigger_object and name the element shown in their source.
     * Some of these source strings, such as mortgage_row_est_payment_edit_icon, come back as
     * sources of the click entries below, which have a real object.
     */
    PP_BANNER_IMPRESSION_EDIT_ICON("home_details", "impression", "no_trigger_object", "mortgage_row_est_payment_edit_icon"),
    PP_BANNER_IMPRESSION_DISCLAIMER_CTA("home_details", "impression", "no_trigger_object", "mortgage_row_est_payment_disclaimer_cta"),
    PP_BANNER_IMPRESSION_OUTPUT_ERROR("home_details", "impression", "no_trigger_object", "mortgage_row_calculate_output_error"),
    PP_BANNER_CLICK_CTA_COLLAPSED("home_details", "interaction", "hdp_chip_collapsed", "mortgage_row_primary_zhl_cta"),
    PP_BANNER_CLICK_CTA_EXPANDED("home_details", "interaction", "hdp_chip_expanded", "mortgage_row_primary_zhl_cta"),
    /**
     * The banner clicks encode the banner state in the object, hdp_chip_collapsed or
     * hdp_chip_expanded, so one button yields two entries.
     */
    PP_BANNER_CLICK_EDIT_ICON_EXPANDED("home_details", "interaction", "hdp_chip_expanded", "mortgage_row_est_payment_edit_icon"),
    PP_BANNER_CLICK_EDIT_ICON_COLLAPSED("home_details", "interaction", "hdp_chip_collapsed", "mortgage_row_est_payment_edit_icon"),
    PP_BOTTOMSHEET_LINK_CLICK("home_details", "interaction", "hdp_chip", "mortgage_row_est_payment_disclaimer_cta"),
    PP_BANNER_CLICK_TOOLTIP_OPEN("home_details", "interaction", "hdp_chip", "mortgage_row_est_payment_disclaimer_open"),
    /**
     * Opening and closing the tooltip share the object hdp_chip and differ only by the final word
     * of the source.
     */
    PP_BANNER_CLICK_TOOLTIP_CLOSE("home_details", "interaction", "hdp_chip", "mortgage_row_est_payment_disclaimer_close"),
    PP_MODULE_VIEW("home_details", "impression", "no_trigger_object", "pp_modal_input"),
    /**
     * The module impressions use no_trigger_object and name what was shown, such as an input, an
     * error or a save result, in their source.
     */
    PP_MODULE_NA_ERROR_VIEW("home_details", "impression", "no_trigger_object", "pp_calculate_output_error"),
    PP_MODULE_SAVE_VIEW("home_details", "impression", "no_trigger_object", "pp_save_info"),
    PP_MODULE_SAVE_ERROR_VIEW("home_details", "impression", "no_trigger_object", "pp_save_error"),
    /**
     * The save click shares the source pp_save_info with PP_MODULE_SAVE_VIEW and differs from it
     * in type and object.
     */
    PP_MODULE_SAVE_CLICK("home_details","interaction", "personalized_payment_modal", "pp_save_info"),
    PP_MODULE_AMOUNT_FIELD_CLICK("home_details", "interaction", "personalized_payment_modal","pp_down_payment_dollar_amount_field"),
    PP_MODULE_TOGGLE_AMOUNT_CLICK("home_details", "interaction", "personalized_payment_modal", "pp_down_payment_dollar_amount_toggle"),
    /**
     * The down-payment entries come in amount and percent pairs, a field and a toggle for each,
     * under the object personalized_payment_modal. The credit entry adds a fifth source.
     */
    PP_MODULE_CREDIT_CLICK("home_details", "interaction", "personalized_payment_modal", "pp_credit_score_field"),
    PP_MODULE_PERCENT_FIELD_CLICK("home_details", "interaction", "personalized_payment_modal","pp_down_payment_dollar_percent_field"),
    PP_MODULE_TOGGLE_PERCENT_CLICK("home_details", "interaction", "personalized_payment_modal", "pp_down_payment_dollar_percent_toggle"),
    PP_MODULE_BREAKDOWN_CLICK("home_details", "interaction", "personalized_payment_modal", "pp_expand_results"),
    PP_OMP_MODULE_VIEW("home_details", "impression", "no_trigger_object", "pp_start_zhl_prequalification"),
    /**
     * This click is the interaction twin of PP_OMP_MODULE_VIEW. It shares the source and replaces
     * no_trigger_object with the modal object.
     */
    PP_OMP_MODULE_CLICK("home_details", "interaction", "personalized_payment_modal", "pp_start_zhl_prequalification"),
    /* HDP - End */

    // OMHDP/Dashboard
    OMHDP_EDIT_HOME_FACTS("home_details", "interaction", "zillow_action_bar", "button_to_edit_home_facts"),
    /**
     * The two edit-facts entries share the source button_to_edit_home_facts and differ in location
     * and object.
     */
    OWNER_DASHBOARD_EDIT_HOME_FACTS("owner_dashboard", "interaction", "owner_dashboard_action_menu", "button_to_edit_home_facts"),
    /**
     * The dashboard view follows the view pattern, with the location and source both
     * owner_dashboard.
     */
    OWNER_DASHBOARD_VIEW("owner_dashboard", "view", "no_trigger_object", "owner_dashboard"),

    // Claim a Home
    CLAIM_HOME_FIND_HOME_USE_YOUR_LOCATION_CLICK("claim_home", "interaction", "no_trigger_object", "button_to_use_your_location"),
    CLAIM_HOME_FIND_HOME_SEARCH_FOR_YOUR_HOME_CLICK("claim_home", "interaction", "no_trigger_object", "button_to_search_for_your_home"),
    CLAIM_HOME_MODAL_CLICK("claim_home_modal", "interaction", "no_trigger_object", "button_to_claim_home"),
    /**
     * The claim-home entries use no_trigger_object even for interactions, so the button is named
     * only in the source. The two button_to_claim_home entries differ only in location.
     */
    CLAIM_HOME_SEARCH_RESULTS_CLICK("claim_home_search_results", "interaction", "no_trigger_object", "button_to_claim_home"),
    CLAIM_HOME_VIEW("claim_home", "view", "no_trigger_object", "claim_home"),
    CLAIMED_HOMES_LIST_VIEW("claimed_homes_list", "view", "no_trigger_object", "claimed_homes_list"),

    // MISO
    MISO_UPSELL_VIEW_OMHDP("home_details", "impression", "no_trigger_object", "upsell|top"),
    /**
     * The upsell impressions use the source upsell|top on both the home details location and the
     * owner dashboard location.
     */
    MISO_UPSELL_VIEW_ODASH("owner_dashboard", "impression", "no_trigger_object", "upsell|top"),
    MISO_UPSELL_CTA_CLICK_OMHDP("home_details", "interaction", "miso_upsell", "button_to_submit_address_miso"),
    /**
     * The upsell CTA clicks share their object and source across the same two locations as the
     * impressions.
     */
    MISO_UPSELL_CTA_CLICK_ODASH("owner_dashboard", "interaction", "miso_upsell", "button_to_submit_address_miso"),

    // Owner Dashboard/Action Menu
    OWNER_DASHBOARD_LIST_FOR_SALE_BY_OWNER("owner_dashboard", "interaction", "owner_dashboard_action_menu", "button_to_list_fsbo"),
    OWNER_DASHBOARD_LIST_FOR_RENT("owner_dashboard", "interaction", "owner_dashboard_action_menu", "button_to_list_home_for_rent"),
    /**
     * The three dashboard menu actions share their location, type and object and differ only in
     * source.
     */
    OWNER_DASHBOARD_FIND_SELLER_AGENT("owner_dashboard", "interaction", "owner_dashboard_action_menu", "button_to_find_seller_agent"),

    /* Rental HDP - Start */
    RENTAL_HDP_PHOTO_VIEW("home_details|photo", "impression", "no_trigger_object", "home_details|photo"),
    RENTAL_HDP_OPEN_FORM_OVERVIEW("home_details", "interaction", "property_details_component|overview", "button_to_open_form"),
    /**
     * The overview and contact open-form entries share their location and source and differ in the
     * object suffix after the pipe.
     */
    RENTAL_LISTING_ATTRIBUTION_FORM_OVERVIEW_ASK_QUESTION("home_details", "interaction", "property_details_component|contact", "button_to_open_form"),

    /* Rental BDP - Start */
    RENTAL_BDP_PAGE_VIEW("rental_building_details", "view", "no_trigger_object", "rental_building_details"),
    /**
     * The unit view extends the building view's location and source with a pipe suffix.
     */
    RENTAL_BDP_UNIT_PAGE_VIEW("rental_building_details|unit", "view", "no_trigger_object", "rental_building_details|unit"),
    RENTAL_BDP_CALL_ICON_AGENT("rental_building_details", "interaction", "property_details_component|overview_sticky_footer", "icon_to_call_agent"),
    RENTAL_HDP_CALL_LINK_AGENT("home_details", "interaction", "property_details_component|overview_sticky_footer", "text_link_to_call_agent"),
    RENTAL_BDP_OPEN_FORM_SUMMARY("rental_building_details", "interaction", "property_details_component|summary", "button_to_open_form"),
    RENTAL_BDP_OPEN_FORM_OVERVIEW("rental_building_details", "interaction", "property_details_component|overview", "button_to_open_form"),
    /**
     * The three building open-form entries share their location and source and differ only in the
     * object suffix: summary, overview or contact.
     */
    RENTAL_BDP_OPEN_FORM_CONTACT("rental_building_details", "interaction", "property_details_component|contact", "button_to_open_form"),

    // BDP photo views
    RENTAL_BDP_PHOTO_VIEW("rental_building_details|photo", "impression", "no_trigger_object", "rental_building_details|photo"),
    /**
     * The mixed-ownership photo view uses its own string for both location and source, separate
     * from the plain building photo view.
     */
    RENTAL_BDP_MIXED_OWNERSHIP_PHOTO_VIEW("mixed_ownership_building_details|photo", "impression", "no_trigger_object", "mixed_ownership_building_details|photo"),
    // BDP map views
    RENTAL_BDP_MAP_VIEW("rental_building_details|map", "impression", "no_trigger_object", "rental_building_details|map"),
    RENTAL_BDP_MIXED_MAP_VIEW("mixed_ownership_building|map", "impression", "no_trigger_object", "rental_building_details|map"),

    // BDP share
    RENTAL_BDP_SHARE("rental_building_details", "interaction", "zillow_action_bar", "button_to_share_home"),
    /**
     * Sharing from a building has a start entry and two completions, email and link, each for the
     * plain location and the photo location. The completions use share_home_component as their
     * object.
     */
    RENTAL_BDP_MEDIA_SHARE("rental_building_details|photo", "interaction", "photos_navigation_bar", "button_to_share_home"),
    RENTAL_BDP_SHARE_EMAIL_COMPLETE("rental_building_details", "interaction", "share_home_component", "button_to_send_email"),
    RENTAL_BDP_SHARE_LINK_COMPLETE("rental_building_details", "interaction", "share_home_component", "text_link_to_get_shareable_link"),
    RENTAL_BDP_MEDIA_SHARE_EMAIL_COMPLETE("rental_building_details|photo", "interaction", "share_home_component", "button_to_send_email"),
    RENTAL_BDP_MEDIA_SHARE_LINK_COMPLETE("rental_building_details|photo", "interaction", "share_home_component", "text_link_to_get_shareable_link"),
    /**
     * The pay-per-click entry names its link only in the source and uses no_trigger_object.
     */
    RENTAL_BDP_PAY_PER_CLICK("rental_building_details", "interaction", "no_trigger_object", "link_to_open_pay_per_click"),
    // BDP 3D tours
    RENTAL_BDP_3D_TOUR_CLICK("rental_building_details|3d_tour", "interaction", "photo_carousel", "button_to_view_3d_tour"),
    RENTAL_BDP_MIXED_3D_TOUR_CLICK("mixed_ownership_details|3d_tour", "interaction", "photo_carousel", "button_to_view_3d_tour"),
    /**
     * The three 3D tour entries share their object and source and differ only in location, with
     * pipe suffixes for the mixed and unit viewer screens.
     */
    RENTAL_BDP_3D_UNIT_TOUR_CLICK("rental_building_details|unit_viewer|3d_tour", "interaction", "photo_carousel", "button_to_view_3d_tour"),
    // BDP Save
    RENTAL_BDP_SAVE_CLICK("rental_building_details", "interaction", "zillow_action_bar", "button_to_save_home"),
    // Messages Tab
    RENTAL_MESSAGES_APPLY_NOW_CHAT("messages", "interaction", "messages|chat", "button_to_open_apply_now_form"),
    /**
     * The two apply-now entries in messages share their location, type and source and differ only
     * in object.
     */
    RENTAL_MESSAGES_APPLY_NOW_BOTTOM_SHEET("messages", "interaction", "message|bottom_sheet", "button_to_open_apply_now_form"),
    // RenterHub
    RENTAL_RENTER_HUB_PROPERTY_CARD("contacted_rentals", "interaction", "property_card", "button_to_open_property_card"),
    RENTAL_RENTER_HUB_JOURNEY_MODAL_IMPRESSION("contacted_rentals", "impression", "no_trigger_object", "details_modal"),
    RENTAL_RENTER_HUB_CONTACTED_RENTALS_FORM("contacted_rentals", "interaction", "details_modal", "button_to_open_form"),
    RENTAL_RENTER_HUB_FULL_LISTING_PROPERTY_CARD("contacted_rentals", "interaction", "property_card|menu", "button_to_view_full_listing"),
    /**
     * Most renter hub card actions come in pairs that share a source, one with the object
     * property_card|menu and one with details_modal or details_modal|menu.
     */
    RENTAL_RENTER_HUB_FULL_LISTING_MODAL("contacted_rentals", "interaction", "details_modal", "button_to_view_full_listing"),
    RENTAL_RENTER_HUB_OFF_MARKET_LISTING_PROPERTY_CARD("contacted_rentals", "interaction", "property_card|menu", "button_to_view_off_market_listing"),
    RENTAL_RENTER_HUB_OFF_MARKET_LISTING_DETAILS_MODAL("contacted_rentals", "interaction", "details_modal", "button_to_view_off_market_listing"),
    RENTAL_RENTER_HUB_WITHDRAW_APPLICATION_DETAILS_MODAL("contacted_rentals", "interaction", "details_modal|menu", "button_to_withdraw_application"),
    /**
     * The withdraw pair puts the menu suffix on both objects, details_modal|menu and
     * property_card|menu.
     */
    RENTAL_RENTER_HUB_WITHDRAW_APPLICATION_PROPERTY_CARD("contacted_rentals", "interaction", "property_card|menu", "button_to_withdraw_application"),
    RENTAL_RENTER_HUB_ARCHIVE_CONVERSATION_PROPERTY_CARD("contacted_rentals", "interaction", "property_card|menu", "button_to_archive_conversation"),
    RENTAL_RENTER_HUB_ARCHIVE_CONVERSATION_DETAILS_MODAL("contacted_rentals", "interaction", "details_modal|menu", "button_to_archive_conversation"),
    RENTAL_RENTER_HUB_NEXT_CARD_CLICK("contacted_rentals", "interaction", "property_card", "button_to_open_next_step_card"),
    RENTAL_RENTER_HUB_VIEW_ALL_APPLICATION("contacted_rentals", "interaction", "renter_hub|contacted_rentals", "button_to_view_all_applications"),
    RENTAL_RENTER_HUB_SEE_MESSAGES("contacted_rentals", "interaction", "property_card|menu", "button_to_see_message"),
    RENTAL_RENTER_HUB_EDIT_APPLICATIONS("contacted_rentals", "interaction", "property_card|menu", "button_to_edit_applications"),
    RENTAL_RENTER_HUB_VIEW_APPLICATION("contacted_rentals", "interaction", "property_card|menu", "button_to_view_application"),
    RENTAL_RENTER_HUB_APPLY_NOW("contacted_rentals", "interaction", "property_card|menu", "button_to_open_apply_now_form"),
    RENTAL_RENTER_HUB_CONTINUE_SEARCH("contacted_rentals", "interaction", "property_card|menu", "button_to_continue_rental_search"),
    RENTAL_RENTER_HUB_RENTER_PROFILE_ICON("contacted_rentals", "interaction", "renter_profile|renter_profile", "button_to_fill_in_renter_profile"),
    RENTAL_RENTER_HUB_RENTER_PROFILE_BUTTON("contacted_rentals", "interaction", "renting_navigation_component", "button_to_fill_in_renter_profile"),
    /**
     * Three entries share the source button_to_fill_in_renter_profile. They are separated by
     * location, account versus contacted_rentals, and by object.
     */
    RENTAL_RENTER_HUB_ACCOUNT_SCREEN("account", "interaction", "renter_profile|renter_profile", "button_to_fill_in_renter_profile"),
    RENTAL_RENTER_HUB_SCREEN_VIEW("contacted_rentals", "view", "no_trigger_object", "contacted_rentals"),
    RENTAL_RENTER_HUB_EMPTY_SCREEN_VIEW("contacted_rentals", "impression", "renter_hub|contacted_rentals", "contacted_rentals_empty"),
    /**
     * The empty-state impression puts contacted_rentals_empty in its source. The browse button
     * then uses that same string as both its location and its object.
     */
    RENTAL_RENTER_HUB_BROWSE_RENTALS("contacted_rentals_empty", "interaction", "contacted_rentals_empty", "button_to_browse_rentals"),

    // Rental application
    RENTAL_APPLICATION_POST_SUBMIT_CLOSED("rental_application_post_submit", "interaction", "exit", "exit"),
    /**
     * The closed and done entries after submission differ in object and source: exit and exit,
     * versus footer and done.
     */
    RENTAL_APPLICATION_POST_SUBMIT_DONE("rental_application_post_submit", "interaction", "footer", "done"),
    RENTAL_APPLICATION_POST_SUBMIT_CHECK_BUYABILITY("rental_application_post_submit", "impression", "check_buyability", "rental_application_post_submit"),
    /**
     * The not-now entry shares the footer object with the done entry. The buyability check above
     * is the impression these two answer.
     */
    RENTAL_APPLICATION_POST_SUBMIT_BUYABILITY_NOT_NOW("rental_application_post_submit", "interaction", "footer", "not_now"),
    RENTAL_APPLICATIONS_RENTER_HUB_ALL_APPLICATIONS_PAGE_VIEW("renter_hub|allapplications", "view", "no_trigger_object", "renter_hub|allapplications"),
    RENTAL_APPLICATIONS_RENTER_HUB_ALL_APPLICATIONS_EMPTY_PAGE_VIEW("renter_hub|allapplications", "impression", "renter_hub|allapplications_empty", "renter_hub|allapplications_empty"),
    /**
     * Browsing from the empty applications page reuses the empty-state string as its object and
     * takes the button name in its source.
     */
    RENTAL_APPLICATIONS_BROWSE_RENTAL("renter_hub|allapplications", "interaction", "renter_hub|allapplications_empty", "button_to_browse_rentals"),
    RENTAL_APPLICATION_LOAD("rental_application", "view", "no_trigger_object", "rental_application"),
    RENTAL_APPLICATION_PAYMENT_SUBMITTED("rental_application_submit", "interaction", "payment_component", "button_to_purchase"),
    RENTAL_APPLICATION_PAYMENT_SCREEN_LOADED("rental_application", "impression", "rental_application_object_screening_section", "view_application_payment"),
    /**
     * The payment screen's loaded and loading impressions share every field but the source.
     */
    RENTAL_APPLICATION_PAYMENT_SCREEN_LOADING("rental_application", "impression", "rental_application_object_screening_section", "view_application_payment_screen_loads"),
    RENTAL_APPLICATION_ONBOARDING_APPLY_NOW("new_application_user_onboarding", "interaction", "no_trigger_object", "get_started_application"),
    /**
     * The start of income history uses its own landing-page location with the short source next.
     */
    RENTAL_APPLICATION_INCOME_HISTORY_STARTED("income_history_landing_page", "interaction", "no_trigger_object", "next"),
    RENTAL_APPLICATION_OVERVIEW_SUBMIT("rental_application", "interaction", "rental_application_object", "button_to_overview_submit"),
    RENTAL_APPLICATION_PERSONAL_INFO_SECTION("rental_application", "interaction", "rental_application_object", "button_to_add_personal_info"),
    /**
     * The section buttons share the location rental_application, the type interaction and the
     * object rental_application_object. Each section is named only in the source.
     */
    RENTAL_APPLICATION_HOUSEHOLD_INFO_SECTION("rental_application", "interaction", "rental_application_object", "button_to_add_household"),
    RENTAL_APPLICATION_ONBOARDING_APPLY_NOW_SHOWN("new_application_user_onboarding", "view", "no_trigger_object", "new_application_user_onboarding"),
    RENTAL_APPLICATION_RESIDENCE_HISTORY_SECTION("rental_application", "interaction", "rental_application_object", "button_to_add_residence_history"),
    RENTAL_APPLICATION_IDENTITY_VERIFICATION_SECTION("rental_application", "interaction", "rental_application_object", "button_to_add_idverification"),
    RENTAL_APPLICATION_INCOME_HISTORY_SECTION("rental_application", "interaction", "rental_application_object", "button_to_add_income_history"),
    RENTAL_APPLICATION_VIEW_EXPERIAN_TERM("rental_application", "interaction", "rental_application_object_screening_section", "link_to_experian_terms"),
    RENTAL_APPLICATION_ACCEPT_EXPERIAN_TERM("rental_application", "interaction", "rental_application_object_screening_section", "button_to_accept_experian_terms"),
    RENTAL_APPLICATION_VIEW_EXPERIAN_PRIVACY_POLICY("rental_application", "interaction", "rental_application_object_screening_section", "link_to_experian_pp"),
    RENTAL_APPLICATION_ACCEPT_EXPERIAN_PRIVACY_POLICY("rental_application", "interaction", "rental_application_object_screening_section", "button_to_authorize_experian_pp"),
    /**
     * The screening-section entries share their location, type and object, and each term, policy
     * or authorization step is told apart only by its source.
     */
    RENTAL_APPLICATION_AUTHORIZE_EXPERIAN_CIC("rental_application", "interaction", "rental_application_object_screening_section", "button_to_authorize_experian"),
    RENTAL_APPLICATION_SUBMIT_IDV("rental_application", "interaction", "rental_application_object_screening_section", "button_to_submit_idv_info"),
    RENTAL_APPLICATION_SUBMIT_IDV_WTIH_SSN("rental_application", "interaction", "rental_application_object_screening_section", "idv_form_ssn"),
    /**
     * The two identity submissions and the knowledge-based submission also sit in the screening
     * section and differ only in source.
     */
    RENTAL_APPLICATION_SUBMIT_KBA("rental_application", "interaction", "rental_application_object_screening_section", "button_to_submit_kba_info"),
    RENTAL_APPLICATION_SCREENING_REPORT_SECTION("rental_application", "interaction", "rental_application_object", "button_to_add_screening_section"),
    RENTAL_APPLICATION_SCREENING_REPORT_STARTED("rental_application", "interaction", "rental_application_object_screening_section", "screening_reports_next"),
    RENTAL_APPLICATION_REVIEW_SUBMIT("rental_application_submit", "interaction", "rental_application_object", "button_to_submit_application"),
    RENTAL_APPLICATION_WITHDRAW("rental_application", "interaction", "rental_application_object", "button_to_withdraw_application"),
    RENTAL_APPLICATION_BROWNOUT_ERROR("rental_application", "interaction", "no_trigger_object", "button_to_reload_error"),
    /**
     * The submit error shares its source with RENTAL_APPLICATION_REVIEW_SUBMIT and differs from it
     * in type, impression versus interaction, and in object.
     */
    RENTAL_APPLICATION_SUBMIT_ERROR("rental_application_submit", "impression", "no_trigger_object", "button_to_submit_application"),

    // Rental Spoke Screen
    RENTAL_BDP_UNIT_PICKER_UNIT_CLICK("rental_building_details", "interaction", "rental_building_details_spoke", "rental_building_spoke_moreunits"),
    /**
     * The unit picker and the bed chip share the spoke object and differ only in source.
     */
    RENTAL_BDP_UNIT_BED_CHIP_CLICK("rental_building_details", "interaction", "rental_building_details_spoke", "button_to_select_bedroom_spoke"),

    // Rental Buyability Interstitial
    RENTALS_BUY_ABILITY_INTERSTITIAL_CLOSED("rentals_buyability_interstitial", "interaction", "exit", "exit"),
    /**
     * The interstitial's displayed entry follows the view pattern. Its close, later and afford
     * buttons below are interactions with footer or exit objects.
     */
    RENTALS_BUY_ABILITY_INTERSTITIAL_DISPLAYED("rentals_buyability_interstitial", "view", "no_trigger_object", "rentals_buyability_interstitial"),
    RENTALS_BUY_ABILITY_INTERSTITIAL_NEXT_TIME("rentals_buyability_interstitial", "interaction", "footer", "ask_later"),
    /**
     * This source is one literal that holds several choices separated by semicolons. The enum
     * stores it and passes it on whole; nothing in this file splits it or picks one of the
     * choices.
     */
    RENTALS_BUY_ABILITY_INTERSTITIAL_SKIP_TIMEFRAME("rentals_buyability_interstitial", "interaction", "skip_interstitial", "three_months; one_year; six_months; never; next_time"),
    RENTALS_BUY_ABILITY_INTERSTITIAL_WHAT_YOU_CAN_AFFORD("rentals_buyability_interstitial", "interaction", "footer", "see_what_you_can_afford"),

    ENTER_RICH_MEDIA_FROM_MEDIA_STREAM_FROM_HOME_DETAILS("home_details", "interaction", "property_details_component|photo_carousel", "button_to_see_rmx_media"),
    /**
     * The legacy 3D tab uses the location home_details|media and a tab object, separate from the
     * photo carousel entry above.
     */
    LEGACY_3D_HOME_TAB_CLICKED("home_details|media", "interaction", "media_lightbox_component|tab", "button_to_enter_3dhome_viewer"),

    // Home Details Contact/Tour
    HOME_DETAILS_CALL_AGENT_BUTTON("home_details", "interaction", "property_details_component|overview_sticky_footer", "call_button_agent"),
    /**
     * The six footer entries share their location and the object
     * property_details_component|overview_sticky_footer. The source names call, contact or tour
     * for an agent or a builder, which gives three times two entries.
     */
    HOME_DETAILS_CONTACT_AGENT_BUTTON("home_details", "interaction", "property_details_component|overview_sticky_footer", "button_to_open_contact_form"),
    HOME_DETAILS_AGENT_TOUR_BUTTON("home_details", "interaction", "property_details_component|overview_sticky_footer", "button_to_open_agent_tour_request_form"),
    HOME_DETAILS_CALL_BUILDER_BUTTON("home_details", "interaction", "property_details_component|overview_sticky_footer", "call_button_builder"),
    HOME_DETAILS_CONTACT_BUILDER_BUTTON("home_details", "interaction", "property_details_component|overview_sticky_footer", "button_to_open_contact_builder_form"),
    HOME_DETAILS_BUILDER_TOUR_BUTTON("home_details", "interaction", "property_details_component|overview_sticky_footer", "button_to_open_builder_tour_request_form"),

    // Saved homes tour
    SAVED_HOMES_AGENT_TOUR_BUTTON("my_zillow|saved_homes", "interaction", "property_card", "button_to_open_agent_tour_request_form"),
    /**
     * The saved-homes tour pair reuses the tour sources and differs only in source, agent versus
     * builder.
     */
    SAVED_HOMES_BUILDER_TOUR_BUTTON("my_zillow|saved_homes", "interaction", "property_card", "button_to_open_builder_tour_request_form"),

    // Foreclosure and auction info
    GET_MORE_INFO_FORECLOSURE_SPECIALIST("home_details", "interaction", "property_details_component|summary", "button_to_foreclosure_form"),
    GET_MORE_INFO_AGENT_DIRECTORY("home_details", "interaction", "property_details_component|summary", "button_to_agent_directory_form"),
    /**
     * The three foreclosure and auction entries share their location, type and object and differ
     * only in the button in their source.
     */
    GET_AUCTION_DETAILS("home_details", "interaction", "property_details_component|summary", "button_to_get_auction_details"),

    // Profile + Authentication
    YOUR_ZILLOW_AVATAR_CLICK("your_zillow", "interaction", "no_trigger_object", "profile_icon"),
    PROFILE_SIGN_OUT("your_zillow|profile", "interaction", "no_trigger_object", "button_to_sign_out"),
    PROFILE_CANCEL_SIGN_OUT("your_zillow|profile", "interaction", "no_trigger_object", "button_to_cancel_sign_out"),
    /**
     * Sign-out takes three entries, start, cancel and confirm, that share their location and
     * object and differ by source.
     */
    PROFILE_CONFIRM_SIGN_OUT("your_zillow|profile", "interaction", "no_trigger_object", "button_to_confirm_sign_out"),

    // Renters insurance
    RENTERS_INSURANCE_UPSELL_VIEW("push|ri_upsell", "view", "no_trigger_object", "push|ri_upsell"),
    RENTERS_INSURANCE_LEARN_MORE_CLICK("push|ri_upsell", "interaction", "no_trigger_object", "navigate_to_homesite"),
    RENTERS_INSURANCE_SURVEY_ALREADY_ENROLLED("push|ri_upsell|survey", "interaction", "no_trigger_object", "submit_answer|already_enrolled"),
    RENTERS_INSURANCE_SURVEY_ENROLL_LATER("push|ri_upsell|survey", "interaction", "no_trigger_object", "submit_answer|enroll_later"),
    RENTERS_INSURANCE_SURVEY_OTHER("push|ri_upsell|survey", "interaction", "no_trigger_object", "submit_answer|other"),
    /**
     * Each survey answer is folded into the source as submit_answer, a pipe and the answer, with
     * one entry per answer under the survey location.
     */
    RENTERS_INSURANCE_SURVEY_WONT_ENROLL("push|ri_upsell|survey", "interaction", "no_trigger_object", "submit_answer|wont_enroll_zillow"),
    /**
     * This push entry uses the location rentals_push_notification, which is separate from the
     * push_notification location of PUSH_NOTIFICATION_OPENED.
     */
    RENTERS_INSURANCE_PUSH_NOTIFICATION_OPENED("rentals_push_notification", "interaction", "no_trigger_object", "push_notification|application_approved"),

    // RE for sale
    // CTA Bar
    RE_FOR_SALE_HDP_GALLERY_CTA_REQUEST_TOUR_BUTTON("home_details|photo", "interaction", "photo_contact_component", "button_to_open_agent_tour_request_form"),
    /**
     * The gallery CTA pair shares the photo location and the object photo_contact_component and
     * differs only in which form its source opens.
     */
    RE_FOR_SALE_HDP_GALLERY_CTA_CONTACT_AGENT_BUTTON("home_details|photo", "interaction", "photo_contact_component", "button_to_open_contact_agent_form"),

    // CTA Bottom Sheet
    RE_CTA_BOTTOM_SHEET_IMPRESSION("home_details", "impression", "no_trigger_object", "post_connection_relationship_first_run"),
    /**
     * After the impression, the dismiss entry and the two button entries use as their object the
     * string that the impression uses as its source.
     */
    RE_CTA_BOTTOM_SHEET_DISMISSED("home_details", "interaction", "post_connection_relationship_first_run", "button_to_dismiss_post_connection_first_run_dialog"),
    RE_CTA_BOTTOM_SHEET_AGENT_TOUR_BUTTON("home_details", "interaction", "post_connection_relationship_first_run", "button_to_open_agent_tour_request_form"),
    /**
     * The semicolon ends the constant list; Kotlin requires it because members follow the entries.
     */
    RE_CTA_BOTTOM_SHEET_CONTACT_AGENT_BUTTON("home_details", "interaction", "post_connection_relationship_first_run", "button_to_open_contact_form");

    /**
     * Available optional fields to overwrite the original trigger location (triggerLocationNm).
     */
    @JvmOverloads
    fun getBlock(triggerReferenceUrl: String? = null, referralUrl: String? = null, overrideTriggerLocationNm: String? = null): ClickstreamTrigger {
        // All four stored fields go to the helper in the order source, type, location, object,
        // which is not the constructor's order. The three optional values follow unchanged. For
        // example, SAVE_SEARCH_SUBMIT.getBlock() passes "button_to_save_search", "interaction",
        // "search_tab", "save_search_component", then null, null, null. Because of @JvmOverloads,
        // Java callers get overloads taking zero to three of these trailing arguments.
        return getClickstreamTrigger(triggerSourceNm, triggerTypeNm, triggerLocationNm, triggerObjectNm, triggerReferenceUrl, referralUrl, overrideTriggerLocationNm)
    }

    fun getBlockWithCustomTriggerObject(overrideTriggerObject: String? = null): ClickstreamTrigger {
        return getClickstreamTriggerWithCustomTriggerObject(triggerSourceNm, triggerTypeNm, triggerLocationNm, triggerObjectNm, overrideTriggerObject)
    }

    /**
     * Utility function to return override Trigger Source
     *
     * @param overrideTriggerSource to be used as trigger source for ClickstreamTrigger object
     * @return ClickstreamTrigger object to be added to events
     */
    fun getBlockWithCustomTriggerSource(overrideTriggerSource: String? = null): ClickstreamTrigger {
        // This uses the same field order as the other two methods, with the stored source still
        // first and the override last. For example, UPDATES_TAB_COLLECTION_SCROLLED with the
        // override "recs" passes "updates", "interaction", "updates", "recommendations_component",
        // "recs". As with the object override, Java callers must supply the argument.
        return getClickstreamTriggerWithCustomTriggerSource(
            triggerSourceNm,
            triggerTypeNm,
            triggerLocationNm,
            triggerObjectNm,
            overrideTriggerSource
        )
    }

    /**
     * The companion holds only these compile-time keys and does not read the entries or their
     * fields.
     */
    companion object {
        /**
         * These are used to override existed values of [ClickstreamTriggerInfo].
         */
        const val VIEW_AUTH_FORM_TRIGGER_LOCATION_DATA_LAYER_KEY = "VIEW_AUTH_FORM_TRIGGER_LOCATION_DATA_LAYER_KEY"
        /**
         * Each key's value is the same text as its own name. There is a key for location, object
         * and source, but none for the trigger type.
         */
        const val VIEW_AUTH_FORM_TRIGGER_OBJECT_DATA_LAYER_KEY = "VIEW_AUTH_FORM_TRIGGER_OBJECT_DATA_LAYER_KEY"
        const val VIEW_AUTH_FORM_TRIGGER_SOURCE_DATA_LAYER_KEY = "VIEW_AUTH_FORM_TRIGGER_SOURCE_DATA_LAYER_KEY"
    }
}
