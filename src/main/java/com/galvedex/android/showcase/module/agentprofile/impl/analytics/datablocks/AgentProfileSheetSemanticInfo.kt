/*
 * Maps each agent profile sheet event to a semantic event name and a list of topic tags, exposed
 * through ShowcaseSemanticInfo. Only two names are used: "view_content" for the sheet display and
 * the website, name and reviews clicks, and "contact_seller_agent_showcase" for the phone click
 * and each social network. The social media click is split by network, giving eleven entries
 * against six in the envelope and trigger enums.
 */
package com.galvedex.android.showcase.module.agentprofile.impl.analytics.datablocks

import com.galvedex.android.showcase.analytics.internal.datablocks.ShowcaseSemanticInfo

/**
 * Semantic platform tagging data.
 */
internal enum class AgentProfileSheetSemanticInfo(
    override val semanticEventNm: String,
    override val topicTagTxt: List<String>,
) : ShowcaseSemanticInfo {
    /**
     * The display has no topic, so its tag list is empty.
     */
    SHOWCASE_AGENT_PROFILE_SHEET_DISPLAYED(
        semanticEventNm = "view_content",
        topicTagTxt = listOf(),
    ),
    SHOWCASE_AGENT_PROFILE_PHONE_NUMBER_CLICKED(
        semanticEventNm = "contact_seller_agent_showcase",
        topicTagTxt = listOf("seller_agent_phone"),
    ),
    SHOWCASE_AGENT_PROFILE_WEBSITE_LINK_CLICKED(
        semanticEventNm = "view_content",
        topicTagTxt = listOf("seller_agent_profile_page"),
    ),
    /**
     * Each of these six entries tags the click with the network's own name, e.g. "facebook".
     */
    SHOWCASE_AGENT_PROFILE_SOCIAL_MEDIA_LINK_CLICKED_FACEBOOK(
        semanticEventNm = "contact_seller_agent_showcase",
        topicTagTxt = listOf("facebook"),
    ),
    SHOWCASE_AGENT_PROFILE_SOCIAL_MEDIA_LINK_CLICKED_TIKTOK(
        semanticEventNm = "contact_seller_agent_showcase",
        topicTagTxt = listOf("tiktok"),
    ),
    SHOWCASE_AGENT_PROFILE_SOCIAL_MEDIA_LINK_CLICKED_INSTAGRAM(
        semanticEventNm = "contact_seller_agent_showcase",
        topicTagTxt = listOf("instagram"),
    ),
    SHOWCASE_AGENT_PROFILE_SOCIAL_MEDIA_LINK_CLICKED_LINKEDIN(
        semanticEventNm = "contact_seller_agent_showcase",
        topicTagTxt = listOf("linkedin"),
    ),
    SHOWCASE_AGENT_PROFILE_SOCIAL_MEDIA_LINK_CLICKED_TWITTER(
        semanticEventNm = "contact_seller_agent_showcase",
        topicTagTxt = listOf("twitter"),
    ),
    SHOWCASE_AGENT_PROFILE_SOCIAL_MEDIA_LINK_CLICKED_YOUTUBE(
        semanticEventNm = "contact_seller_agent_showcase",
        topicTagTxt = listOf("youtube"),
    ),
    /**
     * Name and reviews clicks carry the same name and tag as the website link, so these three
     * differ only in their trigger data.
     */
    SHOWCASE_AGENT_PROFILE_NAME_CLICKED(
        semanticEventNm = "view_content",
        topicTagTxt = listOf("seller_agent_profile_page"),
    ),
    SHOWCASE_AGENT_PROFILE_REVIEWS_CLICKED(
        semanticEventNm = "view_content",
        topicTagTxt = listOf("seller_agent_profile_page"),
    );
}
