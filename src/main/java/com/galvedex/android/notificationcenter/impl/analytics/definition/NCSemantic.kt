/*
 * Lists the fixed semantic descriptions of notification center analytics events;
 * EventBuilder.build passes a constant's eventName and topicTags to getSemantic.
 */
package com.galvedex.android.notificationcenter.impl.analytics.definition

/**
 * The eventName strings are what gets reported and do not always mirror the constant name.
 * Renaming a constant leaves the emitted event unchanged, while editing a string changes it.
 */
enum class NCSemantic(
    val eventName: String,
    val topicTags: List<String>,
) {
    // clickevents
    EDIT_NOTIFICATION_SETTINGS(
        eventName = "edit_notifications_center_settings",
        topicTags = listOf("notifications_center")
    ),
    SELECT_OS_PROMPT_OPTION(
        eventName = "select_os_prompt_option",
        topicTags = listOf("notifications_center")
    ),
    EDIT_HOME_MATCHES_SUBSCRIPTION_SETTINGS(
        eventName = "edit_nc_home_matches_subscription_settings",
        topicTags = listOf("notifications_center")
    ),
    EDIT_HOME_RECOMMENDATIONS_SUBSCRIPTION_SETTINGS(
        eventName = "edit_nc_home_recommendations_subscription_settings",
        topicTags = listOf("notifications_center")
    ),
    EDIT_SAVED_SEARCH_SUBSCRIPTION_SETTINGS(
        eventName = "edit_nc_saved_search_subscription_settings",
        topicTags = listOf("notifications_center")
    ),
    /**
     * From here on topicTags is empty, so these events carry no topic tag, unlike the five above
     * that are tagged notifications_center.
     */
    EDIT_DEEPLINK_INTERACTION_SAVED_SEARCH(
        eventName = "edit_nc_deeplink_interaction_for_saved_searches",
        topicTags = listOf()
    ),
    EDIT_SAVED_HOMES_SETTINGS(
        eventName = "edit_nc_saved_homes_settings",
        topicTags = listOf()
    ),
    EDIT_MARKET_REPORT_SETTINGS(
        eventName = "edit_nc_market_report_settings",
        topicTags = listOf()
    ),
    EDIT_ZILLOW_NEWS_SETTINGS(
        eventName = "edit_nc_zillow_news_settings",
        topicTags = listOf()
    ),
    /**
     * The event name spells homeowner as one word and uses the singular report, unlike the
     * constant.
     */
    EDIT_HOME_OWNER_REPORTS_SETTINGS(
        eventName = "edit_nc_homeowner_report_settings",
        topicTags = listOf()
    ),
    EDIT_YOUR_MESSAGES_SETTINGS(
        eventName = "edit_nc_your_messages_settings",
        topicTags = listOf()
    ),
    EDIT_RENTAL_MANAGER_SETTINGS(
        eventName = "edit_nc_zillow_rental_manager_settings",
        topicTags = listOf()
    ),
    /**
     * Differs from EDIT_NOTIFICATION_SETTINGS only by its suffix, but unlike it has no topic tag.
     */
    EDIT_NOTIFICATION_SETTINGS_WITH_GLOBAL_OFF(
        eventName = "edit_notifications_center_settings_with_global_off",
        topicTags = listOf()
    ),
    EDIT_NC_PROMPT_OPTIONS(
        eventName = "edit_nc_prompt_options",
        topicTags = listOf()
    ),

    // viewevents
    VIEW_CONTENT(
        eventName = "view_content",
        topicTags = listOf()
    )
}
