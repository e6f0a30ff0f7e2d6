/*
 * Maps the open-house displayed event to its semantic event name and topic tags through the
 * ShowcaseSemanticInfo contract.
 */
package com.galvedex.android.showcase.module.openhouse.impl.analytics.datablocks

import com.galvedex.android.showcase.analytics.internal.datablocks.ShowcaseSemanticInfo

internal enum class OpenHouseSemanticInfo(override val semanticEventNm: String, override val topicTagTxt: List<String>) :
    ShowcaseSemanticInfo {
    /**
     * Has no topic tags, so topicTagTxt is an empty list rather than null.
     */
    SHOWCASE_OPEN_HOUSE_DISPLAYED(semanticEventNm = "view_content", topicTagTxt = listOf()),
}
