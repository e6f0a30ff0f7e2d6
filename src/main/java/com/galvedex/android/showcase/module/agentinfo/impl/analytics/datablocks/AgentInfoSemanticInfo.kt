/*
 * Supplies the semantic event name and topic tags for each event. SHOW and HIDE share one name and
 * differ only in their single tag, while VIEW has no tags.
 */
package com.galvedex.android.showcase.module.agentinfo.impl.analytics.datablocks

import com.galvedex.android.showcase.analytics.internal.datablocks.ShowcaseSemanticInfo

enum class AgentInfoSemanticInfo(
    override val semanticEventNm: String,
    override val topicTagTxt: List<String>
) : ShowcaseSemanticInfo {
    AGENT_INFO_VIEW(
        "view_content",
        listOf()
    ),
    AGENT_INFO_SHOW(
        "see_hdp",
        listOf("show")
    ),
    AGENT_INFO_HIDE(
        "see_hdp",
        listOf("hide")
    )
}
