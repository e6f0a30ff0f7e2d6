/*
 * Gives each property description analytics event its semantic event name and topic tags through
 * ShowcaseSemanticInfo.
 */
package com.galvedex.android.showcase.module.propertydescription.impl.analytics.datablocks

import com.galvedex.android.showcase.analytics.internal.datablocks.ShowcaseSemanticInfo

internal enum class PropertyDescriptionSemanticInfo(
    override val semanticEventNm: String,
    override val topicTagTxt: List<String>,
) : ShowcaseSemanticInfo {

    SHOWCASE_HDP_PROPERTY_DESCRIPTION_IMPRESSION(semanticEventNm = "view_content", topicTagTxt = emptyList()),

    /**
     * Show more and show less share the name "see_hdp". Only the topic tag, "show" or "hide",
     * tells them apart.
     */
    SHOWCASE_HDP_PROPERTY_DETAILS_SHOW_MORE(semanticEventNm = "see_hdp", topicTagTxt = listOf("show")),

    SHOWCASE_HDP_PROPERTY_DETAILS_SHOW_LESS(semanticEventNm = "see_hdp", topicTagTxt = listOf("hide")),
}
