package com.galvedex.android.showcase.analytics.internal.datablocks

/**
 * What a showcase clickstream event means: its semantic name and topic tags.
 */
interface ShowcaseSemanticInfo {
    val semanticEventNm: String
    val topicTagTxt: List<String>
}
