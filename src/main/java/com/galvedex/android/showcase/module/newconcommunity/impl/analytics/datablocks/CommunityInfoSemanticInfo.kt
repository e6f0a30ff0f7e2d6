/*
 * Supplies the semantic block for the hub view: a semantic event name and a one-element list of
 * topic tags.
 */
package com.galvedex.android.showcase.module.newconcommunity.impl.analytics.datablocks

import com.galvedex.android.showcase.analytics.internal.datablocks.ShowcaseSemanticInfo

enum class CommunityInfoSemanticInfo(
    override val semanticEventNm: String,
    override val topicTagTxt: List<String>,
) : ShowcaseSemanticInfo {
    COMMUNITY_INFO_VIEW(
        semanticEventNm = "view_content",
        topicTagTxt = listOf("hdp_module_impression"),
    ),
}
