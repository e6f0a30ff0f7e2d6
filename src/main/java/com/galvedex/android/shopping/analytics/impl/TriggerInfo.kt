/*
 * Lists shopping interactions that emit a clickstream trigger, each fixing a location, type,
 * object and source name, and turns any of them into a trigger block through getBlock. Callers
 * pick the constant that matches the screen and action, then may add reference and referral URLs
 * or a location override when they build the block.
 */
package com.galvedex.android.shopping.analytics.impl

import com.galvedex.android.analytics.blocks.getClickstreamTrigger

/**
 * Every constant uses "interaction" as its type. Location names the screen (search map or list,
 * saved search map or list, saved homes map, recommendation list), and object is either search_map
 * or property_card.
 */
enum class TriggerInfo(
    val triggerLocationNm: String,
    val triggerTypeNm: String,
    val triggerObjectNm: String,
    val triggerSourceNm: String
) {
    CLICK_MAP_DOT_FROM_MAP(
        "search_map",
        "interaction",
        "search_map",
        "dot_to_see_property"
    ),
    CLICK_MAP_DOT_FROM_SAVED_SEARCH_MAP(
        "saved_search_map",
        "interaction",
        "search_map",
        "dot_to_see_property"
    ),
    CLICK_MAP_DOT_FROM_SAVED_HOMES_MAP(
        "saved_homes_map",
        "interaction",
        "search_map",
        "dot_to_see_property"
    ),
    SWIPE_MAP_CARD_FROM_MAP(
        "search_map",
        "interaction",
        "property_card",
        "swipe_to_see_property_card"
    ),
    SWIPE_MAP_CARD_FROM_SAVED_SEARCH_MAP(
        "saved_search_map",
        "interaction",
        "property_card",
        "swipe_to_see_property_card"
    ),
    SWIPE_MAP_CARD_FROM_SAVED_HOMES_MAP(
        "saved_homes_map",
        "interaction",
        "property_card",
        "swipe_to_see_property_card"
    ),
    SAVE_HOME_FROM_SAVED_SEARCH_MAP(
        "saved_search_map",
        "interaction",
        "property_card",
        "button_to_save_home"
    ),
    SAVE_HOME_FROM_SAVED_SEARCH_LIST(
        "saved_search_list",
        "interaction",
        "property_card",
        "button_to_save_home"
    ),
    SAVE_HOME_FROM_HOME_RECOMMENDATION_LIST(
        "home_recommendation_list",
        "interaction",
        "property_card",
        "button_to_save_home"
    ),
    SAVE_HOME_FROM_MAP(
        "search_map",
        "interaction",
        "property_card",
        "button_to_save_home"
    ),
    SAVE_HOME_FROM_LIST(
        "search_list",
        "interaction",
        "property_card",
        "button_to_save_home"
    ),
    SWIPE_PHOTO_CAROUSEL_FROM_MAP(
        "search_map",
        "interaction",
        "property_card",
        "swipe_to_see_photos",
    ),
    SWIPE_PHOTO_CAROUSEL_FROM_LIST(
        "search_list",
        "interaction",
        "property_card",
        "swipe_to_see_photos",
    ),
    SWIPE_PHOTO_CAROUSEL_FROM_SAVED_SEARCH_MAP(
        "saved_search_map",
        "interaction",
        "property_card",
        "swipe_to_see_photos",
    ),
    SWIPE_PHOTO_CAROUSEL_FROM_SAVED_SEARCH_LIST(
        "saved_search_list",
        "interaction",
        "property_card",
        "swipe_to_see_photos",
    );

    @JvmOverloads
    fun getBlock(
        triggerReferenceUrl: String? = null,
        referralUrl: String? = null,
        overrideTriggerLocationNm: String? = null,
    ) = getClickstreamTrigger(
        triggerSourceNm,
        triggerTypeNm,
        triggerLocationNm,
        triggerObjectNm,
        triggerReferenceUrl = triggerReferenceUrl,
        referralUrl = referralUrl,
        overrideTriggerLocationNm = overrideTriggerLocationNm
    )
}
