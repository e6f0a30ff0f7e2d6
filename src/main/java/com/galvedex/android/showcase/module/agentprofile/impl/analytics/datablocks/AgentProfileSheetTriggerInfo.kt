/*
 * Supplies the clickstream location, type, object and source names for each agent profile sheet
 * event through ShowcaseClickstreamTriggerInfo. Every entry uses location "home_details". The
 * display entry is an "impression" whose object is "no_trigger_object" and whose source is the
 * pipe-joined component name. The five click entries are "interaction"s that move that component
 * name into the object slot and put a per-click action name in the source.
 */
package com.galvedex.android.showcase.module.agentprofile.impl.analytics.datablocks

import com.galvedex.android.showcase.analytics.internal.datablocks.ShowcaseClickstreamTriggerInfo

/**
 * Clickstream trigger data from Clickstream Service.
 */
internal enum class AgentProfileSheetTriggerInfo(
    override val triggerLocationNm: String,
    override val triggerTypeNm: String,
    override val triggerObjectNm: String,
    override val triggerSourceNm: String,
): ShowcaseClickstreamTriggerInfo {
    /**
     * Here the component string sits in triggerSourceNm, unlike the click entries below, where it
     * is triggerObjectNm.
     */
    SHOWCASE_AGENT_PROFILE_SHEET_DISPLAYED(
        triggerLocationNm = "home_details",
        triggerTypeNm = "impression",
        triggerObjectNm = "no_trigger_object",
        triggerSourceNm = "showcasehdp_component|embedded_agent_profile",
    ),
    SHOWCASE_AGENT_PROFILE_PHONE_NUMBER_CLICKED(
        triggerLocationNm = "home_details",
        triggerTypeNm = "interaction",
        triggerObjectNm = "showcasehdp_component|embedded_agent_profile",
        triggerSourceNm = "click_seller_agent_phone_number",
    ),
    SHOWCASE_AGENT_PROFILE_WEBSITE_LINK_CLICKED(
        triggerLocationNm = "home_details",
        triggerTypeNm = "interaction",
        triggerObjectNm = "showcasehdp_component|embedded_agent_profile",
        triggerSourceNm = "click_seller_agent_profile_link",
    ),
    /**
     * A single entry for all networks, and its source does not name the network clicked.
     */
    SHOWCASE_AGENT_PROFILE_SOCIAL_MEDIA_LINK_CLICKED(
        triggerLocationNm = "home_details",
        triggerTypeNm = "interaction",
        triggerObjectNm = "showcasehdp_component|embedded_agent_profile",
        triggerSourceNm = "click_seller_agent_social_media",
    ),
    SHOWCASE_AGENT_PROFILE_NAME_CLICKED(
        triggerLocationNm = "home_details",
        triggerTypeNm = "interaction",
        triggerObjectNm = "showcasehdp_component|embedded_agent_profile",
        triggerSourceNm = "click_seller_agent_name",
    ),
    SHOWCASE_AGENT_PROFILE_REVIEWS_CLICKED(
        triggerLocationNm = "home_details",
        triggerTypeNm = "interaction",
        triggerObjectNm = "showcasehdp_component|embedded_agent_profile",
        triggerSourceNm = "click_seller_agent_review",
    );
}
